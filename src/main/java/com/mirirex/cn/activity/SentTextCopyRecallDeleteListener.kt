/*
 * Option callbacks for a text message, all delegated to the activity: copy the TextView's text,
 * recall the message, or delete it. Recall and delete pass the message together with its stored
 * list index.
 */
package com.mirirex.cn.activity

import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace

class SentTextCopyRecallDeleteListener(exemplar: SingleChatRoomActivity, text: TextView, textMessage: DBMessageData, index: Int) : InterFace.PositionListener {
    private var textView: TextView = text
    private var message: DBMessageData = textMessage
    private var chatIndex = index
    private var activity: SingleChatRoomActivity = exemplar

    //复制
    override fun posOne() {
        activity.chatCopyMessageText(textView)
    }

    //撤回
    override fun posTwo() {
        activity.chatRecallMessage(message, chatIndex)
    }

    //删除
    override fun posThree() {
        activity.chatDeleteMessage(message, chatIndex)
    }

    override fun dismiss() {
        // Dismissal resets the TextView's background to transparent, whatever background it had
        // while the menu was shown.
        textView.setBackgroundResource(R.color.transparent)
    }
}
