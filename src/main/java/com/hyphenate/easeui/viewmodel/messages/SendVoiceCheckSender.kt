package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the voice message to the server and emits its answer once.
 */
class SendVoiceCheckSender(
    private val customChatMessage: CustomChatMessage,
    private val viewModel: ChatUIKitViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ConversationExtMessageInfo>) {
        collector.emit(viewModel.chatMessageRepository.sendMessage(customChatMessage))
    }
}
