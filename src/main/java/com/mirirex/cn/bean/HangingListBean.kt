/*
 * Top-level hanging list reply wrapping a non-null HangingListDataBean payload.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class HangingListBean (
    val msg: String,
    val code: Int,
    val url: String,
    val data: HangingListDataBean
) : Serializable
