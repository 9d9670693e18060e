/*
 * Response envelope that pairs a status code, message, time and url with a typed data payload.
 */
package com.mirirex.cn.base

data class BaseResp<T>(
    var code: Int,
    val msg: String,
    val data: T,
    val time: Long,
    val url: String
)
