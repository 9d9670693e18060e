/*
 * Runs the image send check as a cold flow. The send step emits the repository result, and a chat
 * exception is routed to the error handler. An emitted value reaches the success collector.
 * Nothing runs until collect is called at the end of run.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.model.ChatUIKitConversation

import kotlinx.coroutines.flow.flow

import kotlin.jvm.internal.Ref

internal class SendImageCheckScope(
    private val customChatMessage: CustomChatMessage?,
    private val model: ChatUIKitViewModel,
    private val conversation: ChatUIKitConversation?,
    private val filePath: String?,
    private val conversationId: String?,
    private val msgId: Ref.ObjectRef<String>
) {

    suspend fun run() {
        val flow = SendImageMessageFlow(customChatMessage, model).let { messageFlow ->
            flow<ConversationExtMessageInfo?> {
                messageFlow.collectInto(this)
            }.catchChatException { e ->
                SendImageCheckErrorHandler(
                    conversation = conversation,
                    model = model,
                    filePath = filePath,
                    conversationId = conversationId,
                    msgId = msgId
                ).handle(this, e)
            }
        }
        // The error handler gets the collector but never emits into it, so a failed send reaches
        // only the failure callback.
        flow.collect(SendImageCheckCollector(model, filePath))
    }
}
