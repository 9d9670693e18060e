/*
 * A LitePal record that pairs a room key and a user id with a ChatRoomSignalData stored as Gson
 * JSON. By default it holds the JSON of a freshly built instance.
 */
package com.mirirex.cn.db

import com.mirirex.cn.base.ChatRoomSignalData
import com.google.gson.Gson

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class DBChatRoomSignalData(
    var roomKey: String = "",
    var userId: String = "",
    var singleData: String = Gson().toJson(ChatRoomSignalData())
) : LitePalSupport(), Serializable
