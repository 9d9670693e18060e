/*
 * Asks the repository to unpin the message and emits the integer it returns as the flow's single
 * value.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.flow.FlowCollector

class UnPinMessageFlow(private val viewModel: ChatUIKitViewModel, private val message: EMMessage) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(viewModel.chatRepository.unPinMessage(message))
    }
}
