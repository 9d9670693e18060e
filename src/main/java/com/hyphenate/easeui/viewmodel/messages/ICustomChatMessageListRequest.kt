package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.viewmodel.IAttachView

interface ICustomChatMessageListRequest : IAttachView {

    /**
     * Get message list form handle.
     *
     * @param conversationId
     * @param roomKey
     */
    fun getMessageListFormHandle(
        conversationId: String,
        roomKey: String,
    )

    /**
     * Remove message.
     *
     * @param message The message to be removed.
     */
    fun removeMessage(message: CustomChatMessage?,isDeleteServerMessage : Boolean = false)

    /**
     * Declared var, so every implementation must let callers reassign the page size.
     */
    var pageSize: Int
    /**
     * Nullable, so implementations must accept a null cursor as well as a value.
     */
    var messageCursor :String?
    fun getTopicsData()
    fun getConversationNote(params: ConversationNoteBean)

    fun loadMoreRetrievalsMessages(
        conversationId: String,
        roomKey: String,)
}
