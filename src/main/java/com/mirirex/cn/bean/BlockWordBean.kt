package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

// 屏蔽词列表数据实体
data class BlockWordBean(
    @SerializedName("word_id") val id: Int,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("block_word") val blockWord: String,
    @SerializedName("create_time") val createTime: String?
)
