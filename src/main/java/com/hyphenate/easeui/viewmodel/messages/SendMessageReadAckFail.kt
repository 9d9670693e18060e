/*
 * Passes a failed read acknowledgement's error code and description to the view, if one is
 * attached.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.exceptions.HyphenateException

internal suspend fun sendMessageReadAckFail(
    model: ChatUIKitViewModel,
    e: HyphenateException
) {
    model.view?.ackMessageReadFail(e.errorCode, e.description)
}
