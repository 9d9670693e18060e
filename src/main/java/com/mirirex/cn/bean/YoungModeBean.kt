/*
 * Serializable holder pairing a fixed user id with a mutable teenage_mode integer.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class YoungModeBean(

    var teenage_mode: Int,
    val user_id: Int
):Serializable
