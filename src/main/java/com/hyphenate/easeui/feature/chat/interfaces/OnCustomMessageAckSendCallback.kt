package com.hyphenate.easeui.feature.chat.interfaces

import com.hyphenate.easeui.common.room.entity.CustomChatMessage

/**
 * Told whether the read ack of a custom chat message went out.
 */
interface OnCustomMessageAckSendCallback {
    fun onSendAckSuccess(message: CustomChatMessage?) {}

    fun onSendAckError(message: CustomChatMessage?, error: Int, errorMsg: String?)
}
