package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * Mbti 人物信息
 */
data class MBTIActorInfo(
    @SerializedName("id")
    var actorId: String? = "",

    @SerializedName("key")
    var actorMBTI: String? = "",

    @SerializedName("name")
    var actorName: String? = "",

    @SerializedName("introduce")
    var actorDescription: List<MBTIActorIntroduce> = mutableListOf(),
)
