/*
 * Runs the chat page's sends and message actions against the IM client and the server.
 * setupWithConversation stores the conversation id and chat type, which the two conversation
 * getters, roomKey and checkMessage read later, so it has to run before any send. Text, image and
 * voice sends each build a local CustomChatMessage with status ING and a millisecond-time id, then
 * launch a coroutine that hands the record and a shared id holder to a send step. The other
 * actions run a step object inside a flow, send chat exceptions to a matching handler, and pass
 * results to the attached view or a collector.
 */
package com.hyphenate.easeui.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.enums.CustomChatMessageLocalStatus
import com.hyphenate.easeui.common.enums.CustomChatMessageType
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.interfaces.IHandleChatResultView
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolderFactory
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.easeui.repository.ChatMessageRepository
import com.hyphenate.easeui.repository.ChatUIKitChatRepository
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The chat page's view model (the app's fork of the UIKit one): each text, image and voice message
 * is first handed to the server, which answers the extension the IM message then carries; a
 * message the server refuses is kept locally as failed.
 */
open class ChatUIKitViewModel : ChatUIKitBaseViewModel<IHandleChatResultView>(), IChatViewRequest {
    val chatRepository by lazy { ChatUIKitChatRepository() }
    /**
     * Public so the send steps can reach it through the view model; SendVoiceCheckSender calls its
     * sendMessage with the local record and emits the server's answer.
     */
    val chatMessageRepository by lazy { ChatMessageRepository() }
    /**
     * Null until setupWithConversation runs; every lookup below uses whatever value it holds at
     * that moment.
     */
    private var conversationId: String? = null
    private var chatType: ChatUIKitType = ChatUIKitType.SINGLE_CHAT

    /**
     * Looked up again on every read, so it follows the current id and type; every type other than
     * SINGLE_CHAT maps to GroupChat.
     */
    private val _conversation: EMConversation?
        get() = EMClient.getInstance().chatManager().getConversation(conversationId,
            if (chatType == ChatUIKitType.SINGLE_CHAT) EMConversation.EMConversationType.Chat else EMConversation.EMConversationType.GroupChat, true)

    /**
     * The app-side conversation for the same id, also looked up on each read; roomKey takes its
     * last message from here.
     */
    private val conversation: ChatUIKitConversation?
        get() = CustomerChatHelper.getInstance().getConversation(conversationId)

    override fun setupWithConversation(conversationId: String?, chatType: ChatUIKitType) {
        this.conversationId = conversationId
        this.chatType = chatType
    }

    /**
     * Keeps a message in the local store, shown with its local status.
     */
    fun addCustomChatMessage(message: CustomChatMessage) {
        CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao().insertMessage(message)
    }

    /**
     * The room key the conversation's last message carries in its "ext" JSON, or "" without one.
     */
    private fun roomKey(): String {
        // The safe cast turns a missing or non-String "ext" attribute into null, which then
        // returns "".
        val ext = conversation?.lastMessage?.ext()?.get("ext") as? String
        if (ext.isNullOrBlank()) return ""
        // For example, an ext of {"roomKey":"r1"} gives "r1", and JSON without that key gives "".
        val extMap = ChatUIKitConversationViewHolderFactory.gson.fromJson<Map<String, Any?>>(ext, ExtMapTypeToken().type)
        return extMap?.get("roomKey")?.toString() ?: ""
    }

    /**
     * The local record of an outgoing message: msgId fills both infoId and msgId, the room key is
     * read while the record is built, and sendTime is the formatted current time while sortTime is
     * the raw milliseconds. length is set only for voice, where it becomes totalTime.
     */
    private fun checkMessage(type: CustomChatMessageType, content: String, msgId: String, url: String = "", length: String? = null) =
        CustomChatMessage(
            roomKey = roomKey(),
            sendTime = UIKitDateUtils.getCurrentTimeString(),
            msgType = type.value,
            content = content,
            friendId = conversationId ?: "",
            userId = CustomerChatHelper.getInstance().getUser()?.id.toString(),
            infoId = msgId,
            url = url,
            totalTime = length,
            msgId = msgId,
            msgLocalStatus = CustomChatMessageLocalStatus.ING.value,
            sortTime = System.currentTimeMillis()
        )

    /**
     * The id sits in a mutable holder that goes to the send step together with the record, so a
     * step that assigns element changes the id every holder of that reference sees. It starts as
     * the current time in milliseconds.
     */
    private fun newMsgId() = Ref.ObjectRef<String>().apply { element = System.currentTimeMillis().toString() }

    override fun sendMessageCheck(content: String) {
        val msgId = newMsgId()
        viewModelScope.launch {
            // The record and the conversation are read when the coroutine starts running, not when
            // sendMessageCheck is called; for text the typed text is both the record's content and
            // the last argument.
            sendMessageCheckCoroutine(checkMessage(CustomChatMessageType.TEXT, content, msgId.element),
                this@ChatUIKitViewModel, conversation, conversationId, msgId, content)
        }
    }

    override fun sendImageCheck(filePath: String?) {
        val msgId = newMsgId()
        viewModelScope.launch {
            // An image record carries a placeholder label as content and the file path as url, or
            // "" when the path is null; the step still gets the raw, possibly null, path.
            SendImageCheckScope(checkMessage(CustomChatMessageType.IMAGE, "[图片]", msgId.element, filePath ?: ""),
                this@ChatUIKitViewModel, conversation, filePath, conversationId, msgId).run()
        }
    }

    override fun sendVoiceCheck(filePath: String?, length: Int) {
        val msgId = newMsgId()
        viewModelScope.launch {
            // For voice, the duration is stored in the record as text through totalTime and is
            // also passed to the step as an Int.
            SendVoiceCheckBlock(checkMessage(CustomChatMessageType.VOICE, "[语音]", msgId.element, filePath ?: "", length.toString()),
                this@ChatUIKitViewModel, conversation, length, filePath, conversationId, msgId).execute()
        }
    }

    /**
     * Sends a message through the IM client.
     */
    override fun sendMessage(message: EMMessage?) {
        // A null message is dropped without any callback to the view.
        message ?: return
        // The status callback is set before the send, so the result of this send reaches it; if
        // the view has been detached by then, the result is dropped.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                view?.onSendMessageSuccess(message)
            }

            override fun onError(code: Int, error: String?) {
                view?.onSendMessageError(message, code, error)
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    override fun sendMessageReadAck(messageId: String?) {
        // Does nothing when the conversation can't be looked up or no message id is given.
        val conversation = _conversation ?: return
        messageId ?: return
        viewModelScope.launch {
            // The empty collect only drives the flow; chat exceptions go to sendMessageReadAckFail
            // instead of the view.
            sendMessageReadAckFlow(this@ChatUIKitViewModel, conversation, messageId)
                .catchChatException { e -> sendMessageReadAckFail(this@ChatUIKitViewModel, e) }
                .collect {}
        }
    }

    override fun translationMessage(message: EMMessage?, languages: List<String>) {
        viewModelScope.launch {
            // Each translated message the step emits is handed to the view; chat exceptions go to
            // the translation error handler.
            flow { TranslationMessageFlow(message, this@ChatUIKitViewModel, languages).invoke(this) }
                .catchChatException { e -> TranslationMessageErrorHandler(this@ChatUIKitViewModel).handle(this, e) }
                .collect { view?.onTranslationMessageSuccess(it) }
        }
    }

    override fun unPinMessage(message: EMMessage) {
        viewModelScope.launch {
            flow { UnPinMessageFlow(this@ChatUIKitViewModel, message).invoke(this) }
                .catchChatException { e -> UnPinMessageErrorHandler(this@ChatUIKitViewModel).handle(this, e) }
                .collect {}
        }
    }

    override fun unlockRoom(roomKey: String) {
        viewModelScope.launch {
            // Chat exceptions go to the unlock error handler, and each emitted value goes to
            // UnlockRoomToastCollector.
            flow { UnlockRoomFlowBlock(this@ChatUIKitViewModel, roomKey).invoke(this) }
                .catchChatException { e -> UnlockRoomErrorHandler(this@ChatUIKitViewModel).invoke(e) }
                .collect(UnlockRoomToastCollector)
        }
    }
}
