package com.mirirex.cn.bean

/**
 * 屏蔽词列表响应实体(data字段)
 */
data class BlockWordResponse(
    val data: List<BlockWordBean>
)
