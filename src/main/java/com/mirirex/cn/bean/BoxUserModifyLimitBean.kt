/*
 * Serializable holder of three integer update counts, compared by value.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxUserModifyLimitBean(
    val letter_header_update_num: Int,
    val letter_nickname_update_num: Int,
    val update_num: Int
) : Serializable
