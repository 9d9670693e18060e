/*
 * Turns a message into an add-emoji request: identification always, plus the looked-up system
 * emoji URL and an image MIME type when the identification is non-empty. The request goes to the
 * activity's view model. Only addEmoji does work, and sendMessage is empty.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class ImageLeftListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData) : InterFace.SysEmojiListener {
    private var activity: SingleChatRoomActivity = exemplar
    private var message: DBMessageData = textMessage

    override fun sendMessage() {}
    //添加表情
    override fun addEmoji() {
        val obj = JSONObject()
        obj.put("identification", message.identification)
        if (message.identification.isNotEmpty()) {
            var url = ""
            // The last entry whose identification matches wins, and an empty string is sent when
            // none match.
            for (bean in activity.systemEmojiDataList) {
                if (bean.identification == message.identification) {
                    url = BASE_SYSTEM_EMOJI_URL + bean.url
                }
            }
            obj.put("url", url)
            Log.e("得到的文件后缀===", FileUtils.getFileExtension(message.url))
            // For example, a message URL ending in ".gif" yields "image/gif", assuming FileUtils
            // returns the bare extension.
            obj.put("typesof", "image/" + FileUtils.getFileExtension(message.url))
        }
        obj.put("emote_type", "4")
        obj.put("emote_status", "0")
        activity.viewModel.addEmoji(NetUtil.getObject(obj))
    }
}
