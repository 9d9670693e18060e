/*
 * Updates the chat entry at a list position after a recall and passes the message to
 * syncRecalledMessage on an IO coroutine.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.db.DBMessageData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Marks the recalled message in the list and persists it in the background.
 */
internal class RecallMessageSuccess(
    private val activity: SingleChatRoomActivity,
    private val position: Int,
    private val data: DBMessageData
) {
    operator fun invoke() {
        // Positions outside the list, such as -1 or chatList.size, return early, so the index
        // lookup below cannot throw.
        if (position < 0 || position >= activity.chatList.size) return
        val localMsg = activity.chatList[position]
        // The list entry is changed and redrawn first, and the background sync runs after that.
        localMsg.withdraw = "0"
        activity.refreshAdapter()
        // The sync gets data rather than localMsg.
        activity.lifecycleScope.launch(Dispatchers.IO) { syncRecalledMessage(activity,data) }
    }
}
