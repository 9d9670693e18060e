/*
 * Loads one page of local messages from the view model's current conversation, searching by
 * timestamp from an anchor message in the given direction, and passes the list to the invoker.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

internal class LoadLocalHistoryMessagesEmitter(
    private val viewModel: ChatUIKitMessageListViewModel,
    private val message: EMMessage,
    private val direction: EMConversation.EMSearchDirection
) {
    /**
     * The page size comes from viewModel.pageSize; for an anchor with msgTime 1000, the timestamp
     * passed to the search is 999.
     */
    suspend fun emitResult(invoker: suspend (List<EMMessage>?) -> Unit){
        invoker(
            // Search from just before the anchor message's timestamp.
            viewModel.chatRepository.searchMessagesByTimestamp(
                viewModel._conversation,
                message.msgTime - 1, viewModel.pageSize, direction
            )
        )
    }
}
