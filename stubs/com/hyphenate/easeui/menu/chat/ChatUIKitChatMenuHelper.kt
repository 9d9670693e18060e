// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitChatMenuHelper, the long-press menu of a message.
package com.hyphenate.easeui.menu.chat

open class ChatUIKitChatMenuHelper
