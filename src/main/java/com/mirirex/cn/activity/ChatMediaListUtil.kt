/*
 * Refills the caller's two lists in place from a chat's messages. Beans without a message are
 * skipped, and only messages of type "4" or "9" whose emoticons field is "0" are kept.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.db.DBMessageData

/**
 * 收集当前会话中所有图片/视频消息，用于滑动查看文件列表
 */
fun collectChatMediaList(
    dataList: List<ChatListBean>,
    imageList: MutableList<String>,
    videoList: MutableList<DBMessageData>
) {
    imageList.clear()
    videoList.clear()
    for (bean in dataList) {
        val data = bean.message ?: continue
        if ((data.msgType == "4" || data.msgType == "9") && data.emoticons == "0") {
            // Each match goes into both lists at once, so an image URL and its message share the
            // same index.
            imageList.add(data.url)
            videoList.add(data)
        }
    }
}
