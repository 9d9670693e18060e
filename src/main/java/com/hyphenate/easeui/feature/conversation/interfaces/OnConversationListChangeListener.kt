/*
 * Callbacks for a conversation list change: a full reset with its length and ids, or one item
 * changed or removed at a position.
 */
package com.hyphenate.easeui.feature.conversation.interfaces

/**
 * Listener for conversation change setter.
 */
interface OnConversationListChangeListener {
    fun notifyAllChange(length: Int, conversationList: MutableList<String>)

    fun notifyItemChange(position: Int, conversationId: String)

    fun notifyItemRemove(position: Int, conversationId: String)
}
