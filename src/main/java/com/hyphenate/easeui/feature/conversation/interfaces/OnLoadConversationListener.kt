/*
 * Load-result callbacks, both with empty defaults, so implementers override only the success or
 * the failure case they need.
 */
package com.hyphenate.easeui.feature.conversation.interfaces

import com.hyphenate.easeui.model.ChatUIKitConversation

interface OnLoadConversationListener {
    fun loadConversationListSuccess(userList: MutableList<ChatUIKitConversation>) {}

    fun loadConversationListFail(code: Int, error: String) {}
}
