package com.mirirex.cn.bean

/**
 * 添加屏蔽词响应实体
 */
data class AddBlockWordResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: AddBlockWordData
)
