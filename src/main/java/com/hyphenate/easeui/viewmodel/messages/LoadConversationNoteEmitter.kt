/*
 * Fetches the contact notes for one ConversationNoteBean from the view model's message repository
 * and passes the result, possibly null, to the caller's invoker.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean

internal class LoadConversationNoteEmitter(
    private val viewModel: ChatUIKitMessageListViewModel,
    private val bean: ConversationNoteBean
) {
    /**
     * Suspends until the repository returns; any exception it throws propagates out of this
     * method.
     */
    suspend fun emitResult(invoker: suspend (List<ChatUserNote>?) -> Unit) {
        invoker(
            viewModel.chatMessageRepository.getContactNoteMessage(
                bean
            )
        )
    }
}
