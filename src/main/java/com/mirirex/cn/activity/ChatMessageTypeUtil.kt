/*
 * Turns stored DBMessageData rows into display decisions: which ChatListBean view type a row uses,
 * whether a time header appears above it, and what that header says. A message counts as the
 * user's own when its userId equals the current EaseChatHelper user's id as a string. Self
 * messages go on the right and others on the left. The system-message check outranks every other
 * type. If the send time cannot be parsed, no header is shown and the header text is empty.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DateUtil

/**
 * 判断消息是否为自己发送的消息
 */
fun isSelfMessage(message: DBMessageData?): Boolean {
    return if (message != null) {
        // With no current user the left side becomes the string "null", so no real userId matches
        // and every message is laid out as someone else's.
        if (EaseChatHelper.getInstance().currentUser?.id.toString() == message.userId) {
            true
        } else false
    } else false
}

/**
 * 获取消息类型
 */
fun classifyMessageType(message: DBMessageData): Int {
    return if (ChatListBean.isSystemMessage(message)) {
        ChatListBean.TYPE_SYSTEM //系统消息
    } else {
        val self = isSelfMessage(message)
        // "4" and "9" share the image/emoji layouts, "3" uses voice, and any other value,
        // including null, falls back to text.
        when (message.msgType) {
            "4", "9" -> {
                // The emoji check runs first, so an emoji message carrying one of these types gets
                // the emoji layout, not the image one.
                if (ChatListBean.isEmojiMessage(message)) {
                    if (self) ChatListBean.TYPE_EMOJI_RIGHT else ChatListBean.TYPE_EMOJI_LEFT //表情包
                } else {
                    if (self) ChatListBean.TYPE_IMAGE_RIGHT else ChatListBean.TYPE_IMAGE_LEFT
                }
            }
            "3" -> {
                if (self) ChatListBean.TYPE_VOICE_RIGHT else ChatListBean.TYPE_VOICE_LEFT
            }
            else -> {
                if (self) {
                    ChatListBean.TYPE_TEXT_RIGHT //文本类型右边
                } else {
                    ChatListBean.TYPE_TEXT_LEFT //文本类型左边
                }
            }
        }
    }
}

/**
 * 判断是否显示时间（与上一条消息间隔超过5分钟时显示）
 */
fun shouldShowTime(index: Int, list: List<DBMessageData>): Boolean {
    // The first row always gets a header, since there is no earlier message to compare with.
    if (index == 0) {
        return true
    }
    val lastMessage: DBMessageData = list[index - 1]
    return try {
        val sendTimeThis: Long =
            DateUtil.getStringToDate(list[index].sendTime, "yyyy-MM-dd HH:mm:ss")
        val sendTimeLast: Long =
            DateUtil.getStringToDate(lastMessage.sendTime, "yyyy-MM-dd HH:mm:ss")
        (sendTimeThis - sendTimeLast) > 5 * 60 * 1000
    } catch (e: Exception) {
        false
    }
}

/**
 * 格式化时间文字显示
 */
fun formatChatTimeText(msg: DBMessageData): String {
    return try {
        val sendTime = DateUtil.getStringToDate(msg.sendTime, "yyyy-MM-dd HH:mm:ss")
        val currentTime = DateUtil.getCurTimeLong()
        // The branches are checked in order, so a message from 3 days ago at 14:30 skips today and
        // yesterday and becomes the week name followed by "14:30".
        when {
            DateUtil.isToday(sendTime) -> { // 判断是否为今天的时间
                DateUtil.getDateToString(sendTime, "HH:mm")
            }
            DateUtil.isYesterday(sendTime) -> { // 判断是否为昨天的时间
                "昨天${DateUtil.getDateToString(sendTime, "HH:mm")}"
            }
            (currentTime - sendTime) < 7 * 24 * 60 * 60 * 1000 -> { // 判断是否为一周以内的时间
                "${DateUtil.getWeek(sendTime)}${DateUtil.getDateToString(sendTime, "HH:mm")}"
            }
            else -> {
                // Anything 7 days or older gets the full year-month-day form.
                DateUtil.getDateToString(sendTime, "yyyy年MM月dd日 HH:mm")
            }
        }
    } catch (e: Exception) {
        ""
    }
}
