/*
 * Saves one test question as a LitePal row, with its answer options kept as JSON text.
 */
package com.mirirex.cn.db

import androidx.annotation.Keep

import com.google.gson.Gson

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * topicList defaults to a JSON list holding one blank EqTestResultData.
 */
@Keep
data class EqTestData(
    var topicId: Int = -1,
    var isSel: Boolean = false,
    var selPos: Int = -1,
    var commitResult: String = "",
    var content: String = "",
    var topicList: String = Gson().toJson(mutableListOf(EqTestResultData()))
) : LitePalSupport(), Serializable
