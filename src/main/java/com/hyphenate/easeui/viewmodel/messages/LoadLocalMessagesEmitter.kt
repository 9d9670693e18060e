/*
 * Loads a page of messages from the local store of the view model's current conversation, starting
 * at startMsgId and moving in the given direction, then hands the possibly null list to the
 * invoker.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

internal class LoadLocalMessagesEmitter(
    private val viewModel: ChatUIKitMessageListViewModel,
    private val startMsgId: String,
    private val direction: EMConversation.EMSearchDirection
) {
    /**
     * Anchors on a message id rather than a timestamp, and uses the same viewModel.pageSize as the
     * history load.
     */
    suspend fun emitResult(invoker: suspend (List<EMMessage>?) -> Unit) {
        invoker(
            viewModel.chatRepository.loadLocalMessages(
                viewModel._conversation,
                startMsgId, viewModel.pageSize, direction
            )
        )
    }
}
