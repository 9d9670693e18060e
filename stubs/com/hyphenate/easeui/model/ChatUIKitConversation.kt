// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitConversation.
package com.hyphenate.easeui.model

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

data class ChatUIKitConversation(
    val conversationId: String,
    val conversationType: EMConversation.EMConversationType,
    var unreadMsgCount: Int = 0,
    val lastMessage: EMMessage? = null,
    var timestamp: Long = 0,
    var isPinned: Boolean = false,
    var pinnedTime: Long = 0
)
