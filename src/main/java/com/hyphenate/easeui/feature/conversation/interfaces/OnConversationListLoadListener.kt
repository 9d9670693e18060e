/*
 * Reports the result of a conversation load. The failure callback has an empty default, so
 * overriding it is optional.
 */
package com.hyphenate.easeui.feature.conversation.interfaces

import com.hyphenate.easeui.model.ChatUIKitConversation

/**
 * Listener for load conversation list.
 */
interface OnConversationListLoadListener {
    fun loadConversationsFinish(data: MutableList<ChatUIKitConversation>)

    fun loadConversationsFail(code: Int, message: String?) {}
}
