package com.hyphenate.easeui.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

/**
 * A conversation row; [lastMessage] is stored as JSON (ChatMessageConverter).
 */
@Entity(tableName = "EaseChatConversation")
data class EaseChatConversation(
    @PrimaryKey val conversationId: String,
    val conversationType: EMConversation.EMConversationType,
    val unreadMsgCount: Int = 0,
    val lastMessage: EMMessage? = null,
    val timestamp: Long = 0,
    val isPinned: Boolean = false,
    val pinnedTime: Long = 0
)
