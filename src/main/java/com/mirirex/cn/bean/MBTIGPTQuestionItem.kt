package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * MBTI Human 答题题目
 */
class MBTIGPTQuestionItem(
    @SerializedName("cid")
    var questionId: String? = "",

    @SerializedName("grade")
    var grade: String? = "",

    @SerializedName("highlight")
    var highlight: String? = "",

    @SerializedName("name")
    var questionTitle: String? = "",

    @SerializedName("answer")
    var answerOption: String? = null,

    @SerializedName("height")
    var itemHeight: Int? = null,

    var isSelected: Boolean = false,
    var type: Int = 0
)
