/*
 * Option callbacks for a message: the first option asks the activity to delete the stored message
 * at its list index, while the other two options and dismissal are no-ops.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

class PicRightDeleteListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData, index: Int) : InterFace.PositionListener {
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
