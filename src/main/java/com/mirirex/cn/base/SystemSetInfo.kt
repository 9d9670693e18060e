/*
 * Bundles three strings, title, love_signal and love_svip_num, into one Serializable value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SystemSetInfo(
        val title: String,
        val love_signal: String,
        val love_svip_num: String) : Serializable
