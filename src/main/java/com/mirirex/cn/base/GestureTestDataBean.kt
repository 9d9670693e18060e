/*
 * Serializable record of one gesture test result, with its user, payment type, creation time and
 * text fields.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class GestureTestDataBean(
    val user_id: Int,
    val gesture: String,
    val gesture_gender: Int,
    val pay_type: Int,
    val gesture_id: Int,
    val create_time: String,
    val gesture_love: String,
    val gesture_personality: String
) : Serializable
