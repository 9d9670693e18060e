/*
 * Shows a centered toast on the chat room telling the user that deleting a message failed.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.toastCenter

internal class DeleteMessageFailedToast(private val activity: SingleChatRoomActivity) {
    operator fun invoke() {
        activity.toastCenter("删除失败")
    }
}
