/*
 * Asks the view model's repository to unlock the given room key and emits the returned success
 * flag to the collector.
 */
package com.hyphenate.easeui.viewmodel.messages

import kotlinx.coroutines.flow.FlowCollector

internal class UnlockRoomFlowBlock(
    private val model: ChatUIKitViewModel,
    private val roomKey: String
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val isSuccess = model.chatMessageRepository.unlockRoom(roomKey)
        collector.emit(isSuccess)
    }
}
