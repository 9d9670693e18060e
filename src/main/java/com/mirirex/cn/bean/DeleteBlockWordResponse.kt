package com.mirirex.cn.bean

/**
 * 描述：屏蔽词删除返回实体类
 */
data class DeleteBlockWordResponse(
    val msg: String,
    val code: Int,
    val url: String
)
