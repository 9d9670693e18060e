/*
 * Immutable, Serializable values that hold a user's level together with reply, signal and enhance
 * counts.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class EnhanceUserDataBean(
        val level: String,
        val replyNum: String,
        val signalNum: String,
        val count: Int,
        val enhance_num: Int,
        val enhanceNum: String,
        val signal: Int,
        val signal_value: Int
) : Serializable
