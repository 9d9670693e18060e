/*
 * Option callback for a left-side voice message: the first option deletes the given message at
 * chatIndex through the chat room, and the other callbacks do nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

internal class VoiceMessageLeftListener(
    private val activity: SingleChatRoomActivity,
    private val data: DBMessageData,
    private val chatIndex: Int
) : InterFace.PositionListener {
    override fun posOne() {
        activity.chatDeleteMessage(data, chatIndex)
    }

    override fun posTwo() {}
    override fun posThree() {}
    override fun dismiss() {}
}
