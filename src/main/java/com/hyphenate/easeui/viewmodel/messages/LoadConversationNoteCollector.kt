/*
 * Flow collector that hands each emitted list of conversation notes, null included, to the view's
 * success method.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ChatUserNote
import kotlinx.coroutines.flow.FlowCollector

internal class LoadConversationNoteCollector(
    private val viewModel: ChatUIKitMessageListViewModel
) : FlowCollector<List<ChatUserNote>?> {

    /**
     * Runs once per emission; if the view is null at that moment, the value is discarded.
     */
    override suspend fun emit(value: List<ChatUserNote>?) {
        viewModel.view?.getConversationNoteSuccess(value)
    }
}
