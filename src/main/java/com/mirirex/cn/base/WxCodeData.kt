/*
 * Serializable holder pairing an integer wx_bind value with a wx_code string.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class WxCodeData(
        val wx_bind: Int,
        val wx_code: String
) : Serializable
