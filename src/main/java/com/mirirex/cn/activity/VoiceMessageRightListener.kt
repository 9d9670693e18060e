/*
 * Option callback for a right-side voice message with two actions: the first option recalls the
 * message and the second deletes it, both at chatIndex.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

internal class VoiceMessageRightListener(
    private val activity: SingleChatRoomActivity,
    private val data: DBMessageData,
    private val chatIndex: Int
) : InterFace.PositionListener {
    /**
     * Delete is the second option here, but it is the first option in the delete-only listeners.
     */
    override fun posTwo() {
        activity.chatDeleteMessage(data, chatIndex)
    }

    override fun posOne() {
        activity.chatRecallMessage(data, chatIndex)
    }

    override fun posThree() {}
    override fun dismiss() {}
}
