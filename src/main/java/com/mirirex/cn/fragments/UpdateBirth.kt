/*
 * Sends a profile update that carries the new birth date. It adds start, finish and failure
 * handlers to the flow, then collects the result into the birthday collector, which applies the
 * date.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileEditorFragment.updateBirth(currentDate: String) {
    model.updateUserProfile("", "", currentDate, "", "")
        .onStart { birthUpdateStarted() }
        .onCompletion { birthUpdateFinished() }
        .catchChatException { e -> birthUpdateFailed(e) }
        .collect(ProfileEditorBirthUpdateCollector(this, currentDate))
}
