/*
 * Hosts a chat page. In initView it reads the conversation id and the chat type from its
 * arguments, sets the title bar, hands both values to the chat layout and wires title-bar menu
 * clicks. initEventBus runs last, after the layout is set up. initEventBus, setMenuItemClick and
 * onPreMenu do nothing or return false here, so subclasses can override them to add behaviour.
 */
package com.hyphenate.easeui.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.databinding.UikitFragmentChatBinding
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.menu.chat.ChatUIKitChatMenuHelper
import com.hyphenate.easeui.provider.getSyncUser

/**
 * Chat UIKit library class (the tree lacks it): the chat page. Its arguments name the conversation
 * and the chat type; the title bar shows the peer's name.
 */
open class UIKitChatFragment : ChatUIKitBaseFragment<UikitFragmentChatBinding>() {
    var conversationId: String? = null
    var chatType: ChatUIKitType = ChatUIKitType.SINGLE_CHAT

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): UikitFragmentChatBinding? {
        return UikitFragmentChatBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            conversationId = it.getString(KEY_CONVERSATION_ID)
            // The chat type is stored as an enum ordinal, and a missing key falls back to
            // SINGLE_CHAT's ordinal. A caller must therefore put a valid ordinal under
            // KEY_CHAT_TYPE, or the values() lookup goes out of range.
            chatType = ChatUIKitType.values()[it.getInt(KEY_CHAT_TYPE, ChatUIKitType.SINGLE_CHAT.ordinal)]
        }
        // This must come after the argument read, because the title lookup uses conversationId.
        setDefaultHeader(false)
        binding?.layoutChat?.init(conversationId, chatType)
        binding?.titleBar?.setOnMenuItemClickListener { setMenuItemClick(it) }
        initEventBus()
    }

    open fun initEventBus() {}

    open fun setDefaultHeader(refresh: Boolean) {
        val user = ChatUIKitClient.getUserProvider()?.getSyncUser(conversationId)
        // The raw conversation id is shown when there is no user provider, no synced user, or no
        // remark or name.
        binding?.titleBar?.title = user?.getRemarkOrName() ?: conversationId
    }

    open fun setMenuItemClick(item: MenuItem): Boolean = false

    open fun onPreMenu(helper: ChatUIKitChatMenuHelper?, message: EMMessage?) {}

    companion object {
        const val KEY_CONVERSATION_ID = "key_conversation_id"
        const val KEY_CHAT_TYPE = "key_chat_type"
    }
}
