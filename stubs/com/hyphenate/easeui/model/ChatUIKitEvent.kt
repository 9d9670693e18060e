// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitEvent, the bus event.
package com.hyphenate.easeui.model

data class ChatUIKitEvent(
    val event: String? = "",
    val type: TYPE,
    val message: String? = ""
) {
    enum class TYPE { MESSAGE, NOTIFY, CONVERSATION, CONTACT, GROUP, CHATROOM, THREAD, SILENT }

    enum class EVENT {
        ADD, UPDATE, REMOVE, DESTROY, LEAVE;

        operator fun plus(type: TYPE): String = name + type.name
    }

    object KEY {
        const val SHOW_MBTI_INTRO_DIALOG = "show_mbti_intro_dialog"
    }

    fun isMessageChange(): Boolean = type == TYPE.MESSAGE

    val isMessageChange: Boolean
        @JvmName("getIsMessageChange") get() = isMessageChange()

    fun isContactChange(): Boolean = type == TYPE.CONTACT

    val isContactChange: Boolean
        @JvmName("getIsContactChange") get() = isContactChange()
}
