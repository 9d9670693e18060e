/*
 * Parses the first stored signal row's JSON, then assigns it and refreshes the signal view on the
 * main thread.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.db.DBChatRoomSignalData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 解析聊天室信号数据，并在主线程刷新信号视图 */
internal suspend fun SingleChatRoomActivity.loadChatRoomSignal(chatSignalDbList: List<DBChatRoomSignalData>) {
    // The caller must pass a non-empty list, because index 0 is read.
    val data = Gson().fromJson(
        chatSignalDbList[0].singleData,
        ChatRoomSignalData::class.java
    )
    withContext(Dispatchers.Main.immediate) {
        chatRoomSignalData = data
        setSignalView()
    }
}
