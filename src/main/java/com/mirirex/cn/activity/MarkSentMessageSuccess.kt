/*
 * Marks a sent message as delivered by setting success to "1" and msgId on the first chat entry
 * with this infoId, and then redrawing the list.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.dialog.SendSuperLikeSuccessByMyselfDialog

class MarkSentMessageSuccess(
    private val activity: SingleChatRoomActivity,
    private val msgId: String,
    private val infoId: String
) {
    operator fun invoke() {
        val target = activity.chatList.find { it.infoId == infoId }
        target?.run {
            success = "1"
            messageId = msgId
            activity.refreshAdapter()
            // A delivered message with love set to "1" also opens the super-like sent dialog.
            if (love == "1") {
                SendSuperLikeSuccessByMyselfDialog().show()
            }
        }
    }
}
