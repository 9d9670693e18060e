/*
 * Holds one MBTI unlock record whose property names match the JSON keys directly.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MBTIDetailUnlockBean(
    val id: Int,
    val mbti: String,
    val pay_status: Int,
    val unlock_method: Int,
    val unlock_time: String,
    val user_id: Int
) : Serializable
