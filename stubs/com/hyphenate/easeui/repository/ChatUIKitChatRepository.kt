// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitChatRepository, the chat calls the view model pieces make, over EMChatManager.
package com.hyphenate.easeui.repository

import com.hyphenate.EMError
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException

class ChatUIKitChatRepository(
    private val chatManager: EMChatManager = EMClient.getInstance().chatManager()
) {
    suspend fun loadLocalMessages(
        conversation: EMConversation?,
        startMsgId: String?,
        pageSize: Int,
        direction: EMConversation.EMSearchDirection
    ): List<EMMessage> {
        conversation ?: throw HyphenateException(EMError.INVALID_PARAM, "conversation is null")
        return conversation.loadMoreMsgFromDB(startMsgId, pageSize, direction)
    }

    suspend fun searchMessagesByTimestamp(
        conversation: EMConversation?,
        timestamp: Long,
        pageSize: Int,
        direction: EMConversation.EMSearchDirection
    ): List<EMMessage> {
        conversation ?: throw HyphenateException(EMError.INVALID_PARAM, "conversation is null")
        return conversation.searchMsgFromDB(timestamp, pageSize, direction)
    }

    suspend fun ackMessageRead(conversationId: String?, messageId: String?): Int {
        chatManager.ackMessageRead(conversationId, messageId)
        return EMError.EM_NO_ERROR
    }

    /** The in-process client keeps no chat rooms, so there is nothing to leave. */
    suspend fun leaveChatroom(roomId: String): Int = EMError.EM_NO_ERROR

    /** The in-process client keeps no pinned messages, so there is nothing to unpin. */
    suspend fun unPinMessage(message: EMMessage?): Int = EMError.EM_NO_ERROR

    /** No translation service runs here. */
    suspend fun translationMessage(message: EMMessage, languages: List<String>): EMMessage =
        throw HyphenateException(EMError.GENERAL_ERROR, "message translation is not available")
}
