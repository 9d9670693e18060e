/*
 * Builds a cold flow that acknowledges one message as read through the chat repository and emits
 * the result.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMConversation
import kotlinx.coroutines.flow.flow

internal fun sendMessageReadAckFlow(model: ChatUIKitViewModel, conversation: EMConversation, messageId: String) =
    flow {
        val result = model.chatRepository.ackMessageRead(conversation.conversationId(), messageId)
        emit(result)
    }
