/*
 * Handles a chat exception raised while sending an image. When a conversation is given, it builds
 * an image record with failed local status from the last message's extension, the file path and
 * the shared message id, then stores it through the view model. The view's failure callback gets
 * the error code and message either way; without a conversation nothing is stored.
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

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class SendImageCheckErrorHandler(
    private val conversation: ChatUIKitConversation?,
    private val model: ChatUIKitViewModel,
    private val filePath: String?,
    private val conversationId: String?,
    private val msgId: Ref.ObjectRef<String>
) {

    // Stores the image as a locally failed message, then reports the check failure to the view.
    suspend fun handle(
        collector: FlowCollector<ConversationExtMessageInfo?>,
        e: HyphenateException
    ) {
        var sendImgMsg: CustomChatMessage? = null
        conversation?.let {
            // The room key sits inside a JSON string under "ext" in the last message's extension.
            // A missing, blank or non-string value gives a null map.
            val extJson = it.lastMessage?.ext()?.get("ext") as? String
            val extMap = if (!extJson.isNullOrBlank()) {
                ChatUIKitConversationViewHolderFactory.gson.fromJson<Map<String, Any?>>(extJson, ExtMapTypeToken().type)
            } else {
                null
            }
            // One timestamp fills both infoId and sortTime so the two always match.
            val currentTime = System.currentTimeMillis()
            // An absent room key becomes an empty string, and a missing file path becomes an empty
            // url. friendId asserts non-null, so conversationId must be set whenever a
            // conversation is given. msgId is read from the shared reference at this moment.
            sendImgMsg = CustomChatMessage(
                roomKey = extMap?.get("roomKey")?.toString() ?: "",
                sendTime = UIKitDateUtils.getCurrentTimeString(),
                msgType = CustomChatMessageType.IMAGE.value,
                content = "[图片]",
                friendId = conversationId!!,
                userId = CustomerChatHelper.getInstance().getUser()?.id.toString(),
                infoId = currentTime.toString(),
                url = filePath ?: "",
                msgId = msgId.element,
                msgLocalStatus = CustomChatMessageLocalStatus.FAIL.value,
                sortTime = currentTime
            )
        }
        sendImgMsg?.let {
            model.addCustomChatMessage(it)
        }
        // This runs after the store call, so the record is added before the view hears of the
        // failure.
        model.getView()?.sendMessageCheckFail(e.errorCode, e.message)
    }
}
