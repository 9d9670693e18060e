package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.helper.EaseChatHelper
import org.litepal.LitePal

internal fun SingleChatRoomActivity.withdrawRecalledMessage(data: DBMessageData) {
    val dbDataList =
        LitePal.where("roomKey = ?  and messageId = ? and userIdByMySelf = ?", roomKey, data.messageId,
            EaseChatHelper.getInstance().currentUser!!.id.toString()).find(DBMessageData::class.java)
    // Expects at least one matching row, or this throws. Only the first match is marked.
    dbDataList[0].withdraw = "0"
    dbDataList[0].save()
}
