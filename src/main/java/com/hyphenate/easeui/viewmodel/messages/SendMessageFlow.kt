package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.room.entity.CustomChatMessage

import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageFlow(
    private val customChatMessage: CustomChatMessage?,
    private val model: ChatUIKitViewModel
) {

    /**
     * Emits exactly one value: the repository's result, or null when customChatMessage is null.
     */
    suspend fun collectInto(collector: FlowCollector<ConversationExtMessageInfo?>) {
        var conversationExtMessageInfo: ConversationExtMessageInfo? = null
        customChatMessage?.let {
            conversationExtMessageInfo = model.chatMessageRepository.sendMessage(it)
        }
        collector.emit(conversationExtMessageInfo)
    }
}
