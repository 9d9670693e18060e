/*
 * Option callbacks for a message: the first option recalls it and the second deletes it, each
 * through the activity with the stored list index. The third option and dismissal do nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

class PicRightListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData, index: Int) : InterFace.PositionListener {
    private var message: DBMessageData = textMessage
    private var chatIndex = index
    private var activity: SingleChatRoomActivity = exemplar

    override fun posOne() {
        activity.chatRecallMessage(message, chatIndex)
    }

    override fun posTwo() {
        activity.chatDeleteMessage(message, chatIndex)
    }

    override fun posThree() {}

    override fun dismiss() {

    }
}
