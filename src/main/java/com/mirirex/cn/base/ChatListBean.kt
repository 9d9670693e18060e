/*
 * Holds one row of a chat list: itemType picks the row's layout code, and the optional message,
 * signal, time text, index and last-message flag carry that row's data. The companion's helpers
 * sort stored messages and row codes.
 */
package com.mirirex.cn.base

import com.mirirex.cn.db.DBMessageData

/**
 * chatIndex defaults to -1 and isLastMessage to false, so callers can build a row from itemType
 * alone.
 */
class ChatListBean(
    val itemType: Int,
    val message: DBMessageData? = null,
    val signal: ChatRoomSignalData? = null,
    val timeText: String? = null,
    val chatIndex: Int = -1,
    val isLastMessage: Boolean = false
) {

    companion object {
        const val TYPE_SIGNAL_HEADER = 0 //信号 - 头像部分
        const val TYPE_TIME          = 1 //文字 - 步骤时间
        const val TYPE_SYSTEM        = 2 //文字 - 系统消息
        const val TYPE_TEXT_LEFT     = 3 //文字 - 除系统消息和嘟嘟以外的对方消息
        const val TYPE_TEXT_RIGHT    = 4 //文字 - 除系统消息和嘟嘟以外的我的消息
        const val TYPE_IMAGE_LEFT    = 5 //图片 - 发图片消息
        const val TYPE_IMAGE_RIGHT   = 6 //图片 - 收图片消息
        const val TYPE_EMOJI_LEFT    = 7 //图片 - 发贴纸表情消息
        const val TYPE_EMOJI_RIGHT   = 8 //图片 - 收贴纸表情消息
        const val TYPE_VOICE_LEFT    = 9   //发语音消息
        const val TYPE_VOICE_RIGHT   = 10  //收语音消息

        /**
         * Returns true when any one of the four field checks matches; a null message makes every
         * check compare null, so it returns false.
         */
        fun isSystemMessage(t: DBMessageData?): Boolean {
            return t?.my_love == "1"
                    || t?.approve_status_by_myself == "1"
                    || t?.approve_status == "1"
                    || t?.withdraw == "0"
        }

        /**
         * Requires both checks: msgType 4 with emoticons_type 1, for example, gives false.
         */
        fun isEmojiMessage(t: DBMessageData?): Boolean {
            return (t?.msgType == "4" || t?.msgType == "9") // is image type sticker 或者 图片或贴纸(全屏表情类型)
                    && (t?.emoticons_type == "2" || t?.emoticons_type == "3")
        }

        /**
         * Covers codes 3 through 10, so the signal header (0), time (1) and system (2) rows are
         * not message rows.
         */
        fun isMessageType(itemType: Int): Boolean = itemType in TYPE_TEXT_LEFT..TYPE_VOICE_RIGHT

    }
}
