package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.helper.EaseChatHelper
import org.litepal.LitePal

internal fun SingleChatRoomActivity.withdrawRecalledMessage(data: DBMessageData) {
    val dbDataList =
        LitePal.where("roomKey = ?  and messageId = ? and userIdByMySelf = ?", roomKey, data.messageId,
            EaseChatHelper.getInstance().currentUser!!.id.toString()).find(DBMessageData::class.java)
    // Does nothing when no row matches. Only the first match is marked.
    val dbData = dbDataList.firstOrNull() ?: return
    dbData.withdraw = "0"
    dbData.save()
}
