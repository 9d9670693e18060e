/*
 * Serializable pair of string counts: a needed number and a total.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class FuelBagDetailsData (
    val needNum: String,
    val allNum: String
): Serializable
