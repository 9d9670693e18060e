/*
 * Holds a two-option question that Gson fills from the JSON keys cid, A, B, title and anser.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * answerOption defaults to null, unlike the string fields' empty default.
 */
data class MBTIQuestionItem(
    @SerializedName("cid")
    var questionId: String? = "",
    @SerializedName("A")
    var optionA: String? = "",
    @SerializedName("B")
    var optionB: String? = "",
    @SerializedName("title")
    var questionTitle: String? = "",
    @SerializedName("anser")
    var answerOption: Int? = null
)
