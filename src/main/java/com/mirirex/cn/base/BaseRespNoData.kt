/*
 * Response envelope like BaseResp but with no data payload; none of its properties use T.
 */
package com.mirirex.cn.base

data class BaseRespNoData<T>(
    var code: Int,
    val msg: String,
    val time: Long,
    val url: String
)
