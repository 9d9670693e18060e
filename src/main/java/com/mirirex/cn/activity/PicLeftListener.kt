/*
 * Option callbacks for a message: the first option deletes the stored message through the
 * activity, passing its list index; the other options and dismissal do nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

class PicLeftListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData, index: Int) : InterFace.PositionListener {
    private var message: DBMessageData = textMessage
    private var chatIndex = index
    private var activity: SingleChatRoomActivity = exemplar

    override fun posOne() {
        activity.chatDeleteMessage(message, chatIndex)
    }

    override fun posTwo() {}

    override fun posThree() {}

    override fun dismiss() {

    }
}
