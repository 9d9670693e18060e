/*
 * Option callbacks for a text message: the first copies the shown TextView's text, the second
 * deletes the message at its stored list index, and the third does nothing. Both actions go
 * through the activity.
 */
package com.mirirex.cn.activity

import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

class SentTextCopyDeleteListener(exemplar: SingleChatRoomActivity, text: TextView, textMessage: DBMessageData, index: Int) : InterFace.PositionListener {
    private var textView: TextView = text
    private var message: DBMessageData = textMessage
    private var chatIndex = index
    private var activity: SingleChatRoomActivity = exemplar

    //复制
    override fun posOne() {
        activity.chatCopyMessageText(textView)
    }

    //删除
    override fun posTwo() {
        activity.chatDeleteMessage(message, chatIndex)
    }

    override fun posThree() {}

    override fun dismiss() {
        // Dismissal resets the TextView's background to transparent, whichever option was chosen.
        textView.setBackgroundResource(R.color.transparent)
    }
}
