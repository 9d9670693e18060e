/*
 * Builds an add-emoji JSON request from a message and sends it through the activity's view model.
 * A non-empty identification adds the system emoji URL looked up in the activity's list and an
 * "image/<extension>" type from the message URL. The sendMessage callback is empty.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class EmojiRightListener(exemplar: SingleChatRoomActivity, textMessage: DBMessageData) : InterFace.SysEmojiListener {

    private var activity: SingleChatRoomActivity = exemplar
    private var message: DBMessageData = textMessage

    override fun sendMessage() {}
    //添加表情
    override fun addEmoji() {
        val obj = JSONObject()
        obj.put("identification", message.identification)
        // With an empty identification, only identification and the two fixed fields below are
        // sent.
        if (message.identification.isNotEmpty()) {
            var url = ""
            // The loop scans the whole list, so the last matching entry sets the url, and no match
            // leaves it empty.
            for (bean in activity.systemEmojiDataList) {
                if (bean.identification == message.identification) {
                    url = BASE_SYSTEM_EMOJI_URL + bean.url
                }
            }
            obj.put("url", url)
            Log.e("得到的文件后缀===", FileUtils.getFileExtension(message.url))
            obj.put("typesof", "image/${FileUtils.getFileExtension(message.url)}")
        }
        obj.put("emote_type", "4")
        obj.put("emote_status", "0")
        activity.viewModel.addEmoji(NetUtil.getObject(obj))
    }
}
