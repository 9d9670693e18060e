/*
 * Builds the chat screen as a vertical LinearLayout and acts as the view the chat view model
 * reports to. Sending runs in two rounds. First, the input menu's send calls sendMessageCheck, and
 * the view model answers through sendMessageCheckSuccess or sendMessageCheckFail. On success this
 * class builds the EMMessage and passes it to sendMessage, whose outcome returns through
 * onSendMessageSuccess or onSendMessageError. init should run before any send, because the
 * conversationId and chatType set there address the message.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.extensions.mainScope
import com.hyphenate.easeui.databinding.UikitLayoutChatBinding
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.interfaces.IHandleChatResultView
import com.hyphenate.easeui.feature.chat.interfaces.OnChatErrorListener
import com.hyphenate.easeui.feature.chat.interfaces.OnChatLayoutListener
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolderFactory
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel
import com.hyphenate.easeui.viewmodel.messages.IChatViewRequest
import com.xiaoguang.selecttext.SelectTextHelper
import kotlinx.coroutines.launch

/**
 * The chat page's layout (the app's fork of the UIKit one): the message list over the input menu.
 * A text typed in the menu is first checked by the server (ChatUIKitViewModel), then goes out
 * through the IM client carrying the server's answer under "ext".
 */
class ChatUIKitLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IHandleChatResultView {

    /**
     * The binding is inflated with attachToParent true, so its views become this layout's children
     * while this property initialises, before the init block runs.
     */
    val chatBinding: UikitLayoutChatBinding =
        UikitLayoutChatBinding.inflate(LayoutInflater.from(context), this, true)

    val chatMessageListLayout: ChatUIKitMessageListLayout?
        get() = chatBinding.layoutChatMessage

    var conversationId: String? = null
        private set
    var chatType: ChatUIKitType = ChatUIKitType.SINGLE_CHAT
        private set
    var listener: OnChatLayoutListener? = null
    var chatErrorListener: OnChatErrorListener? = null
    var typingHandler: Handler? = null
    var mSelectableTextHelper: SelectTextHelper? = null
    var viewModel: IChatViewRequest? = null
        private set

    init {
        orientation = VERTICAL
        // Inside an AppCompatActivity, the view model comes from the activity's ViewModelStore and
        // is shared with the store's other users. With any other context, such as a wrapper, a
        // fresh instance is tied to this view alone.
        viewModel = if (context is AppCompatActivity) {
            ViewModelProvider(context as ViewModelStoreOwner)[ChatUIKitViewModel::class.java]
        } else {
            ChatUIKitViewModel()
        }
        // Registers this layout as the receiver of the IHandleChatResultView callbacks.
        viewModel?.attachView(this)
        chatBinding.layoutMenu.chatInputMenuListener = object : ChatInputMenuListener {
            override fun onSendMessage(content: String?) {
                // Null or blank text is dropped here, so only non-blank content reaches the server
                // check.
                if (!content.isNullOrBlank()) viewModel?.sendMessageCheck(content)
            }
        }
    }

    /**
     * Opens the conversation with conversationId: the list shows its messages.
     */
    fun init(conversationId: String?, chatType: ChatUIKitType) {
        this.conversationId = conversationId
        this.chatType = chatType
        // typingHandler is created only here, so it stays null until init runs.
        typingHandler = Handler(Looper.getMainLooper())
        viewModel?.setupWithConversation(conversationId, chatType)
        // Any chat type other than SINGLE_CHAT maps to a group conversation.
        val type = if (chatType == ChatUIKitType.SINGLE_CHAT) EMConversation.EMConversationType.Chat
            else EMConversation.EMConversationType.GroupChat
        // Passing true asks the IM client to create the local conversation if it doesn't exist
        // yet.
        chatMessageListLayout?.init(EMClient.getInstance().chatManager().getConversation(conversationId, type, true))
    }

    override fun sendMessageCheckSuccess(content: String, info: ConversationExtMessageInfo?) {
        val message = EMMessage.createTextSendMessage(content, conversationId)
        // The server's answer is stored as a JSON string under "ext", using the conversation view
        // holder factory's Gson. When there is no answer, the message goes out without that
        // attribute.
        info?.let { message.setAttribute("ext", ChatUIKitConversationViewHolderFactory.gson.toJson(it)) }
        // New messages default to single chat. Every other chat type is sent as a group message,
        // matching the conversation type chosen in init.
        if (chatType != ChatUIKitType.SINGLE_CHAT) message.chatType = EMMessage.ChatType.GroupChat
        viewModel?.sendMessage(message)
    }

    override fun sendMessageCheckFail(code: Int, errorMsg: String?) {
        // The error reaches chatErrorListener inside a coroutine launched on context.mainScope(),
        // not in the calling frame. With no listener set, the error is dropped.
        context.mainScope().launch { chatErrorListener?.onChatError(code, errorMsg) }
    }

    override fun onSendMessageSuccess(message: EMMessage?) {
        context.mainScope().launch { chatMessageListLayout?.refreshToLatest() }
    }

    override fun onSendMessageError(message: EMMessage?, code: Int, errorMsg: String?) {
        context.mainScope().launch {
            // The list is refreshed before the error is reported, and both steps run in the same
            // coroutine.
            chatMessageListLayout?.refreshToLatest()
            chatErrorListener?.onChatError(code, errorMsg)
        }
    }
}
