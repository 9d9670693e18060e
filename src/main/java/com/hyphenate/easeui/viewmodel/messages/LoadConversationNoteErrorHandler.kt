/*
 * Reports a failed conversation note load to the view model's view, using the HyphenateException's
 * error code and description.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.exceptions.HyphenateException

internal class LoadConversationNoteErrorHandler(
    private val viewModel: ChatUIKitMessageListViewModel
) {
    suspend fun handleError(
        emitter: suspend (List<ChatUserNote>?) -> Unit,
        exception: HyphenateException
    ) {
        // If the view is null, the failure is not reported anywhere.
        viewModel.view?.getConversationNoteFail(exception.errorCode, exception.description)
    }
}
