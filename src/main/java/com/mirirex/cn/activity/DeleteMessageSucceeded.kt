/*
 * Removes a deleted message from the chat room's list, given the message and the position it was
 * shown at.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData

internal class DeleteMessageSucceeded(
    private val activity: SingleChatRoomActivity,
    private val data: DBMessageData,
    private val position: Int
) {
    operator fun invoke() {
        activity.removeChatMessageFromList(data, position)
    }
}
