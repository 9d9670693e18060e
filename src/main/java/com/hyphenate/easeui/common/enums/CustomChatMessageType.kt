package com.hyphenate.easeui.common.enums

/**
 * The msgType of a custom chat message.
 */
enum class CustomChatMessageType(val value: Int) {
    TEXT(1),
    VOICE(2),
    IMAGE(3)
}
