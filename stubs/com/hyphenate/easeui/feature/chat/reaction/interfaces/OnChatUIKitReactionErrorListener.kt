// Stand-in for the chat UIKit library (com.hyphenate.easeui): OnChatUIKitReactionErrorListener.
package com.hyphenate.easeui.feature.chat.reaction.interfaces

interface OnChatUIKitReactionErrorListener {
    fun onError(messageId: String, error: Int, errorMsg: String?)
}
