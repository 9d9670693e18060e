/*
 * Reply envelope whose data is a non-null list of HangingLogoBean entries.
 */
package com.mirirex.cn.bean

data class HangingLogoResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: List<HangingLogoBean>
)
