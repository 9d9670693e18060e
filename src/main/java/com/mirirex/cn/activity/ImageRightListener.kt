/*
 * Sends an add-emoji request for a message via the activity's view model. The JSON holds the
 * identification, two fixed status fields and, for a non-empty identification, the matching system
 * emoji URL plus an image type from the message URL's extension. sendMessage is left empty.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class ImageRightListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData) : InterFace.SysEmojiListener {
    private var activity: SingleChatRoomActivity = exemplar
    private var message: DBMessageData = textMessage

    override fun sendMessage() {}

    override fun addEmoji() {
        val obj = JSONObject()
        obj.put("identification", message.identification)
        if (message.identification.isNotEmpty()) {
            var url = ""
            // A full scan means the last matching entry decides the url, and with no match the url
            // stays empty.
            for (bean in activity.systemEmojiDataList) {
                if (bean.identification == message.identification) {
                    url = BASE_SYSTEM_EMOJI_URL + bean.url
                }
            }
            obj.put("url", url)
            Log.e("得到的文件后缀===", FileUtils.getFileExtension(message.url))
            obj.put("typesof", "image/${FileUtils.getFileExtension(message.url)}")
        }
        // These fixed values are sent whether or not the identification was empty.
        obj.put("emote_type", "4")
        obj.put("emote_status", "0")
        activity.viewModel.addEmoji(NetUtil.getObject(obj))
    }
}
