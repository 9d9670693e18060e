/*
 * Serializable record of two fuel bag values plus send and receive signal fields.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class FuelBagDataBean(
    val fuel_bag1: String,
    val fuel_bag2: String,
    val receive_signal: String,
    val send_signal: String,
    val signal_value: Int
) : Serializable
