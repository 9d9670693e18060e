/*
 * Sends a chat message through the view model's message repository inside a flow and reports the
 * outcome to the view. When the send raises a chat exception, a failed text message is rebuilt
 * from the conversation and stored locally before the view is told of the failure. Otherwise the
 * view gets the text and the send result.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.enums.CustomChatMessageLocalStatus
import com.hyphenate.easeui.common.enums.CustomChatMessageType
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolderFactory
import com.hyphenate.easeui.model.ChatUIKitConversation
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

internal suspend fun sendMessageCheckCoroutine(customChatMessage: CustomChatMessage?, model: ChatUIKitViewModel, conversation: ChatUIKitConversation?, conversationId: String?, msgId: Ref.ObjectRef<String>, content: String) =
    flow {
        // Emits null without calling the repository when no message is given, and that null still
        // reaches sendMessageCheckSuccess.
        emit(customChatMessage?.let { model.chatMessageRepository.sendMessage(it) })
    }.catchChatException { e ->
        // On failure, keep a local copy of the text message marked as failed
        val cacheCustomChatMessage = conversation?.let { conv ->
            val extJson = conv.lastMessage?.ext()?.get("ext") as? String
            // The last message's "ext" attribute holds a JSON string; when it is blank or absent,
            // roomKey becomes an empty string.
            val extMap = if (!extJson.isNullOrBlank()) {
                ChatUIKitConversationViewHolderFactory.gson.fromJson(extJson, SendMessageCheckExtMapToken().type) as? Map<String, Any>
            } else {
                null
            }
            // One timestamp feeds both sendTime and sortTime so the two stay equal.
            val currentTimeMillis = System.currentTimeMillis()
            // No local copy is built when conversation is null, and friendId throws when
            // conversationId is null.
            CustomChatMessage(
                roomKey = extMap?.get("roomKey")?.toString() ?: "",
                msgType = CustomChatMessageType.TEXT.value,
                userId = CustomerChatHelper.getInstance().getUser()?.id.toString(),
                sendTime = currentTimeMillis.toString(),
                friendId = conversationId!!,
                content = content,
                msgLocalStatus = CustomChatMessageLocalStatus.FAIL.value,
                sortTime = currentTimeMillis,
                msgId = msgId.element
            )
        }
        cacheCustomChatMessage?.apply {
            model.addCustomChatMessage(this)
        }
        model.view?.sendMessageCheckFail(e.errorCode, e.message)
    }.collect{
        model.view?.sendMessageCheckSuccess(content, it)
    }
