/*
 * Reply envelope for a hanging letter logo; data may be null.
 */
package com.mirirex.cn.bean

data class HangingLetterLogoResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: HangingLetterLogoBean?
)
