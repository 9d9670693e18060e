/*
 * When the dialog is dismissed, it asks the activity to fetch the upper room limit again.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class UpperRoomLimitDismissListener(private val activity: SingleChatRoomActivity) :
    InterFace.DialogDismissListener {
    override fun dismiss() {
        activity.getChatRoomUpperRoomLimit()
    }
}
