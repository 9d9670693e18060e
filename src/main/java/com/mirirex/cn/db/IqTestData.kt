/*
 * LitePal row for one test topic: its name, image id, last chosen position and a JSON list of
 * IqTestResultData, which defaults to a one-item list.
 */
package com.mirirex.cn.db

import com.google.gson.Gson

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class IqTestData(
        var topicId : Int = -1,//key -1不存在
        var selPos : Int = -1,//历史选择
        var topicName : String = "",//题目
        var drawableId : Int = -1,//图片
        var topicList : String = Gson().toJson(mutableListOf(IqTestResultData()))//json
) : LitePalSupport(), Serializable {
    /**
     * Fills topicName from fileType and topicList from jsonImg, and leaves selPos at -1.
     */
    constructor(id: Int, fileType: String, img: Int, jsonImg: String) :
            this(topicId = id, topicName = fileType, drawableId = img, topicList = jsonImg)
}
