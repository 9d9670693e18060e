package com.hyphenate.easeui.feature.chat.reply.interfaces

import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.common.room.entity.CustomChatMessage

/**
 * Clicks on the note row at the top of a custom chat.
 */
interface OnMessageNoteViewClickListener {
    fun onUserHeaderClick(chatMessage: CustomChatMessage, chatUserNote: ChatUserNote)

    fun onMbtiViewClick(mbti: String)
}
