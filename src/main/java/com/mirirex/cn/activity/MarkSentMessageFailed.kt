/*
 * Marks a sent message as failed by setting success to "0" on its chat entry, redrawing the list,
 * and then saving the entry on an IO coroutine.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 发送消息失败
 */
class MarkSentMessageFailed(private val activity: SingleChatRoomActivity, private val infoId: String) {
    operator fun invoke() {
        // Only the first entry with this infoId is changed, and nothing happens if none matches.
        val target = activity.chatList.find { it.infoId == infoId }
        target?.apply {
            success = "0"
            activity.refreshAdapter()
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // this@apply names the message, because inside launch plain this is the coroutine
                // scope.
                SaveMessageTarget(this@apply).invoke()
            }
        }
    }
}
