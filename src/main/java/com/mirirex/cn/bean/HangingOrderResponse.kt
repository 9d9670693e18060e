/*
 * Wraps a server reply whose data holds a list of HangingOrderBean.
 */
package com.mirirex.cn.bean

data class HangingOrderResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: List<HangingOrderBean>
)
