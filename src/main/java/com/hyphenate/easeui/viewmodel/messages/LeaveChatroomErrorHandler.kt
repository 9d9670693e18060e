/*
 * Turns a HyphenateException from leaving a chat room into a failure call on the view model's
 * view.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.exceptions.HyphenateException

internal class LeaveChatroomErrorHandler(
    private val viewModel: ChatUIKitMessageListViewModel
) {
    suspend fun handleError(emitter: suspend (Int) -> Unit, exception: HyphenateException) {
        // With no view attached, the ?. call skips the report and the error is dropped.
        viewModel.view?.leaveChatRoomFail(exception.errorCode, exception.description)
    }
}
