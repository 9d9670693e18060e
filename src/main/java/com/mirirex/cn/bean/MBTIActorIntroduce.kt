package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * Mbti 人物简介
 */
data class MBTIActorIntroduce(
    @SerializedName("type")
    var introType: String? = "",

    @SerializedName("content")
    var introContent: String? = "",

    @SerializedName("author")
    var introAuthor: String? = "",
)
