/*
 * Asks the view model's chat repository to leave the chat room roomId, then hands the returned Int
 * code to the caller's invoker.
 */
package com.hyphenate.easeui.viewmodel.messages

internal class LeaveChatroomEmitter(
    private val viewModel: ChatUIKitMessageListViewModel,
    private val roomId: String
) {
    suspend fun emitResult(invoker: suspend (Int) -> Unit) {
        invoker(
            viewModel.chatRepository.leaveChatroom(roomId)
        )
    }
}
