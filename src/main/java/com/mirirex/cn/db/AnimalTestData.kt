/*
 * A serializable test topic that LitePal persists, along with its selection state. Its list of
 * results is kept as one JSON string.
 */
package com.mirirex.cn.db

import com.google.gson.Gson

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class AnimalTestData(
    var topicId: Int = -1,
    var topicTitle: String = "",
    var isSel: Boolean = false,
    var selPos: Int = -1,
    var result: String = "",
    var topicList: String = Gson().toJson(mutableListOf(AnimalTestResultData()))
) : LitePalSupport(), Serializable
