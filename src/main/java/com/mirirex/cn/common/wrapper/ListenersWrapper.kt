package com.mirirex.cn.common.wrapper

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.utils.BDGBusEvent
import org.litepal.LitePal

/**
 * App-wide chat listeners registered before the SDK starts. Every message that arrives goes out on
 * the bus as MESSAGE_LIST_BY_APPLICATION; the Message tab refreshes from it. A recalled message is
 * marked withdrawn in the saved rooms, open or closed.
 */
object ListenersWrapper {
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            BDGApplication.getInstance().sendEvent(MessageEvent(BDGBusEvent.MESSAGE_LIST_BY_APPLICATION, messages))
        }

        override fun onMessageRecalled(messages: List<EMMessage>) {
            for (msg in messages) LitePal.where("messageId = ? and userIdByMySelf = ?", msg.msgId, EMClient.getInstance().currentUser ?: "")
                .find(DBMessageData::class.java).forEach { it.withdraw = "0"; it.save() }
        }
    }

    fun registerListeners() {
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
    }
}
