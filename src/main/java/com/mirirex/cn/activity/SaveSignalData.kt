/*
 * Saves the first signal entry, turned into JSON by Gson, in a new row keyed by room and current
 * user.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.db.DBChatRoomSignalData
import com.mirirex.cn.helper.EaseChatHelper
import com.google.gson.Gson

internal class SaveSignalData(
    private val activity: SingleChatRoomActivity,
    private val list: List<ChatRoomSignalData>,
) {
    fun save() {
        // Each call inserts a new row; an empty list throws at list[0].
        DBChatRoomSignalData(
            activity.roomKey!!,
            EaseChatHelper.getInstance().currentUser!!.id.toString(),
            Gson().toJson(list[0])
        ).save()
    }
}
