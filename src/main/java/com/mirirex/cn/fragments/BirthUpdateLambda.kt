/*
 * Starts the profile update that carries the birth date and attaches the loading, error and result
 * handlers before collecting.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BirthUpdateLambda(
private val fragment: ProfileEditor2Fragment,
private val currentDate: String?
) {


    suspend operator fun invoke() {
        // currentDate must be non-null, or !! throws before the flow exists. onCompletion sits
        // above the catch, so it still runs when errors are caught.
        fragment.model.updateUserProfile("", "", currentDate!!, "", "")
            .onStart(BirthOnStart(fragment))
            .onCompletion(BirthOnCompletion(fragment))
            .catchChatException (BirthOnError())
            .collect(BirthUpdateCollector(fragment, currentDate))
    }

}
