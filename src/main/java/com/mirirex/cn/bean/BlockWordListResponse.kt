package com.mirirex.cn.bean

/**
 * 屏蔽词列表响应实体(主响应)
 */
data class BlockWordListResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: BlockWordResponse
)
