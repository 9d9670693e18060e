/*
 * Runs the birth-date update by calling updateUserProfile with only the date set, wrapping the
 * flow with start, completion and chat-exception handlers, and collecting it with
 * BirthPickerCollector.
 */
package com.mirirex.cn.activity

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BirthPickerUpdate(
    private val activity: ProfileEditorTwoActivity,
    private val currentDate: String?
) {
    suspend fun run() {
        // currentDate must be non-null here; the !! throws otherwise.
        activity.model.updateUserProfile("", "", currentDate!!, "", "")
            .onStart(BirthPickerOnStart(activity))
            .onCompletion(BirthPickerOnCompletion(activity))
            .catchChatException(BirthPickerOnError())
            .collect(BirthPickerCollector(activity, currentDate))
    }
}
