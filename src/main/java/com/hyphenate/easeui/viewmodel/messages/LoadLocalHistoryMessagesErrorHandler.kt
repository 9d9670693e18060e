/*
 * Handles a HyphenateException from loading local history messages by calling the view's failure
 * method with the error code and description, when a view exists.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException

internal class LoadLocalHistoryMessagesErrorHandler(
    private val viewModel: ChatUIKitMessageListViewModel
) {
    suspend fun handleError(emitter: suspend (List<EMMessage>?) -> Unit, exception: HyphenateException) {
        viewModel.view?.loadLocalHistoryMessagesFail(exception.errorCode, exception.description)
    }
}
