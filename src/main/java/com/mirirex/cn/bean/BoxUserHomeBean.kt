package com.mirirex.cn.bean

/**
 * BoxUserHomeBean
 */
data class BoxUserHomeBean(
    val data: List<BoxMessageDataBean>,
    val user_info: BoxUserInfo
)
