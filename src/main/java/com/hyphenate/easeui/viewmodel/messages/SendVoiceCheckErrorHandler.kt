/*
 * Handles a failed voice-send check by saving a local copy of the voice message marked as failed,
 * then reporting the error code and message to the view. The room key is read from the ext JSON on
 * the conversation's last message. When the conversation is null, nothing is saved, but the
 * failure is still reported.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.enums.CustomChatMessageLocalStatus
import com.hyphenate.easeui.common.enums.CustomChatMessageType
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolderFactory
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.exceptions.HyphenateException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SendVoiceCheckErrorHandler(
    private val conversation: ChatUIKitConversation?,
    private val viewModel: ChatUIKitViewModel,
    private val length: Int,
    private val filePath: String?,
    private val conversationId: String?,
    private val msgId: Ref.ObjectRef<String>
) {
    suspend fun handle(
        collector: FlowCollector<ConversationExtMessageInfo>,
        e: HyphenateException
    ) {
        // Keep the failed voice message locally so it shows up with a failed status
        var customChatMessage: CustomChatMessage? = null
        conversation?.let {
            // An absent or non-string ext value becomes null here, which leaves roomKey as an
            // empty string below.
            val extJson = it.lastMessage?.ext()?.get("ext") as? String
            val extMap =
                if (!extJson.isNullOrBlank()) ChatUIKitConversationViewHolderFactory.gson.fromJson(
                    extJson,
                    ExtMapTypeToken().type
                ) as Map<*, *>? else null
            // One clock read feeds both infoId and sortTime so the two always match.
            val currentTimeMillis = System.currentTimeMillis()
            // Requires non-null conversationId and filePath whenever a conversation exists, since
            // both are asserted with !!. msgId is read from the shared reference, so it holds
            // whatever the caller last stored there.
            customChatMessage = CustomChatMessage(
                roomKey = extMap?.get("roomKey")?.toString() ?: "",
                sendTime = UIKitDateUtils.getCurrentTimeString(),
                userId = CustomerChatHelper.getInstance().getUser()?.id.toString(),
                msgType = CustomChatMessageType.VOICE.value,
                content = "[语音]",
                friendId = conversationId!!,
                totalTime = length.toString(),
                infoId = currentTimeMillis.toString(),
                msgLocalStatus = CustomChatMessageLocalStatus.FAIL.value,
                msgId = msgId.element,
                sortTime = currentTimeMillis,
                url = filePath!!
            )
        }
        customChatMessage?.let {
            viewModel.addCustomChatMessage(it)
        }
        // Runs even when no message was saved, so the view is told about every failure that
        // reaches this handler.
        viewModel.view?.sendMessageCheckFail(e.errorCode, e.message)

    }
}
