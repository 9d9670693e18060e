/*
 * Runs the voice-send check as a cold flow. The sender emits the check result, a chat exception is
 * routed to the error handler, and each emitted value goes to the success collector. All three
 * share the caller's viewModel, length and file path.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.model.ChatUIKitConversation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow

class SendVoiceCheckBlock(
    private val customChatMessage: CustomChatMessage,
    private val viewModel: ChatUIKitViewModel,
    private val conversation: ChatUIKitConversation?,
    private val length: Int,
    private val filePath: String?,
    private val conversationId: String?,
    private val msgId: Ref.ObjectRef<String>
) {
    /**
     * Suspends until the flow completes. Nothing runs until collect is called, so building the
     * flow alone sends nothing.
     */
    suspend fun execute() {
        flow {
            SendVoiceCheckSender(customChatMessage, viewModel).invoke(this)
        }.catchChatException { e ->
            SendVoiceCheckErrorHandler(
                conversation,
                viewModel,
                length,
                filePath,
                conversationId,
                msgId
            ).handle(this, e)
        }.collect(
            SendVoiceCheckCollector(viewModel, filePath, length)
        )
    }
}
