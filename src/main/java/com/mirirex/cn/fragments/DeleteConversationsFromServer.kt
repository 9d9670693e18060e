/*
 * Sends one server delete request for each listed conversation. The results go to a callback that
 * ignores them, and nothing is awaited.
 */
package com.mirirex.cn.fragments

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation

suspend fun deleteConversationsFromServer(tempList: List<EMConversation>) {
    for (conversation in tempList) {
        EMClient.getInstance().chatManager().deleteConversationFromServer(
            conversation.conversationId(), conversation.type, true,
            DeleteConversationCallback()
        )
    }
}
