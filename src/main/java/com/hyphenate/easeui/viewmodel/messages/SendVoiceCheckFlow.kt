/*
 * Builds a cold flow that sends a message through the message repository and emits the result, or
 * emits null without sending when no message is given.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import kotlinx.coroutines.flow.flow

private fun sendVoiceCheckFlow(customChatMessage: CustomChatMessage?, model: ChatUIKitViewModel) =
    flow<ConversationExtMessageInfo?> {
        if (customChatMessage == null) {
            emit(null)
        } else {
            val result = model.chatMessageRepository.sendMessage(customChatMessage)
            emit(result)
        }
    }
