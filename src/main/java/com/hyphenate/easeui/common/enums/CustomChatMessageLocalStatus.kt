package com.hyphenate.easeui.common.enums

/**
 * The local send state of a custom chat message (CustomChatMessage.msgLocalStatus; 1, the default, is sent).
 */
enum class CustomChatMessageLocalStatus(val value: Int) {
    ING(0),
    FAIL(2)
}
