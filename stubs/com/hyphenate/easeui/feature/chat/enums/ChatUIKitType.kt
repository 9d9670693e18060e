// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitType.
package com.hyphenate.easeui.feature.chat.enums

enum class ChatUIKitType {
    SINGLE_CHAT, GROUP_CHAT, CHATROOM
}
