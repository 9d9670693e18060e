// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitThreadRepository (the in-process client keeps no chat threads).
package com.hyphenate.easeui.repository

import com.hyphenate.EMError
import com.hyphenate.exceptions.HyphenateException

class ChatUIKitThreadRepository {
    suspend fun updateChatThreadName(chatThreadId: String?, chatThreadName: String?): Int =
        throw HyphenateException(EMError.GENERAL_ERROR, "chat thread $chatThreadId not found")
}
