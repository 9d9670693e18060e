/*
 * Shows a centered toast telling the user that recalling a message failed.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.toastCenter

internal class RecallMessageFailed(private val activity: SingleChatRoomActivity) {
    operator fun invoke() {
        activity.toastCenter("撤回失败")
    }
}
