/*
 * Callbacks the chat view model uses to report to the chat layout: server checks of text, image
 * and voice before sending, the IM send result, read acks, translation, unpinning and room
 * unlocking. Every one defaults to doing nothing. ChatUIKitLayout overrides the text-check and
 * send-result callbacks to build, send and refresh messages.
 */
package com.hyphenate.easeui.feature.chat.interfaces

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.interfaces.IControlDataView

/**
 * What ChatUIKitViewModel reports to the chat layout.
 */
interface IHandleChatResultView : IControlDataView {
    /**
     * The server accepted the text; info is the extension the IM message carries.
     */
    fun sendMessageCheckSuccess(content: String, info: ConversationExtMessageInfo?) {}

    fun sendImageCheckSuccess(filePath: String?, info: ConversationExtMessageInfo?) {}

    fun sendVoiceCheckSuccess(filePath: String?, length: Int, info: ConversationExtMessageInfo?) {}

    fun sendMessageCheckFail(code: Int, errorMsg: String?) {}

    fun onSendMessageSuccess(message: EMMessage?) {}

    fun onSendMessageError(message: EMMessage?, code: Int, errorMsg: String?) {}

    fun ackMessageReadFail(code: Int, errorMsg: String?) {}

    fun onTranslationMessageSuccess(message: EMMessage?) {}

    fun onTranslationMessageFail(code: Int, errorMsg: String?) {}

    fun onUnPinMessageFail(code: Int, errorMsg: String?) {}

    fun onUnlockRoomFail(code: Int, errorMsg: String?) {}
}
