/*
 * Sends the image message through the view model's repository and emits the result, or null when
 * no message was supplied.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.room.entity.CustomChatMessage

import kotlinx.coroutines.flow.FlowCollector

internal class SendImageMessageFlow(
    private val customChatMessage: CustomChatMessage?,
    private val model: ChatUIKitViewModel
) {

    suspend fun collectInto(collector: FlowCollector<ConversationExtMessageInfo?>) {
        var conversationExtMessageInfo: ConversationExtMessageInfo? = null
        customChatMessage?.let {
            conversationExtMessageInfo = model.chatMessageRepository.sendMessage(it)
        }
        // Null is emitted as well, so a missing message still reaches the collector.
        collector.emit(conversationExtMessageInfo)
    }
}
