package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * 添加屏蔽词响应数据
 */
data class AddBlockWordData(
    @SerializedName("id") val id: String,
    @SerializedName("block_word") val blockWord: String
)
