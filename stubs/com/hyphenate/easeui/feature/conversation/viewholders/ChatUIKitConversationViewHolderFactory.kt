// Stand-in for the chat UIKit library (com.hyphenate.easeui): the conversation view types and their factory.
package com.hyphenate.easeui.feature.conversation.viewholders

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hyphenate.easeui.model.ChatUIKitConversation

enum class ChatUIKitConvViewType(val value: Int) {
    VIEW_TYPE_CONVERSATION(0),
    VIEW_TYPE_CONVERSATION_SYSTEM(1),
    VIEW_TYPE_CONVERSATION_UNKNOWN(-1);

    companion object {
        fun from(value: Int): ChatUIKitConvViewType = values().firstOrNull { it.value == value } ?: VIEW_TYPE_CONVERSATION_UNKNOWN
    }
}

object ChatUIKitConversationViewHolderFactory {
    val gson = Gson()

    /** A conversation whose last message carries "system": 1 in its "ext" JSON is a system conversation. */
    fun getViewType(item: ChatUIKitConversation?): Int {
        if (item == null) return ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION_UNKNOWN.value
        val ext = item.lastMessage?.ext()?.get("ext") as? String
        val system = try {
            if (ext.isNullOrBlank()) null else gson.fromJson(ext, JsonObject::class.java)?.get("system")?.asInt
        } catch (e: Exception) {
            null
        }
        return if (system == 1) ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION_SYSTEM.value
        else ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION.value
    }
}
