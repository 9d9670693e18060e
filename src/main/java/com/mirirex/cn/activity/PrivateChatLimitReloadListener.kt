/*
 * When a dialog closes with a false status, asks the chat room activity to fetch the private chat
 * limit again; a true status does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class PrivateChatLimitReloadListener(private val activity: SingleChatRoomActivity) :
    InterFace.DialogDismissWithCodeListener {
    override fun dismissWithCode(status: Boolean) {
        if (!status) {
            activity.getPrivateChatLimit(false)
        }
    }
}
