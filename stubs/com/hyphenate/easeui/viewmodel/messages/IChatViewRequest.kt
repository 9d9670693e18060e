// Stand-in for the chat UIKit library (com.hyphenate.easeui): IChatViewRequest, the requests a chat view makes of its view model.
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.viewmodel.IAttachView

interface IChatViewRequest : IAttachView {
    fun setupWithConversation(conversationId: String?, chatType: ChatUIKitType)

    fun sendMessageCheck(content: String)

    fun sendImageCheck(filePath: String?)

    fun sendVoiceCheck(filePath: String?, length: Int)

    fun sendMessage(message: EMMessage?)

    fun sendMessageReadAck(messageId: String?)

    fun translationMessage(message: EMMessage?, languages: List<String>)

    fun unPinMessage(message: EMMessage)

    fun unlockRoom(roomKey: String)
}
