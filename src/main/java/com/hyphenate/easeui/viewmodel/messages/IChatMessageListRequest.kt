/*
 * Declares what a message list asks of its view model: binding an IM conversation, paging local
 * messages from a start id, loading history around a message, leaving a chat room and fetching a
 * conversation note.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.viewmodel.IAttachView

/**
 * The requests a message list makes of its view model.
 */
interface IChatMessageListRequest : IAttachView {
    fun setupWithConversation(conversation: EMConversation?)

    /**
     * By default the search goes UP from startMsgId.
     */
    fun loadLocalMessages(startMsgId: String, direction: EMConversation.EMSearchDirection = EMConversation.EMSearchDirection.UP)

    fun loadLocalHistoryMessages(message: EMMessage, direction: EMConversation.EMSearchDirection)

    fun leaveChatroom(roomId: String)

    fun getConversationNote(bean: ConversationNoteBean)
}
