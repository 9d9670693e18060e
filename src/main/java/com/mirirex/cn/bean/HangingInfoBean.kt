/*
 * Holds five read-only values in a serializable data class; unlike the other beans here, none of
 * its fields can be reassigned.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class HangingInfoBean(
        val hanging: Int,
        val hangingEndTime: String,
        val signal: Int,
        val hanging_num: String,
        val amount: String
) : Serializable
