// Stand-in for the chat UIKit library (com.hyphenate.easeui): MessageType, the message kinds as the chat server numbers them (text is 1, as in utils/MessageToDbUtils).
package com.hyphenate.easeui.model

enum class MessageType(val value: Int) {
    TEXT(1)
}
