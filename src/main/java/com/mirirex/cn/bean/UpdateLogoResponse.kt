/*
 * Response envelope whose JSON keys must match these property names exactly.
 */
package com.mirirex.cn.bean

data class UpdateLogoResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: UpdateLogoData
)
