/*
 * Serializable sign record whose mutable heart defaults to the string "0" unless given.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignData(
    val id: Int,
    val days: String,
    var heart: String = "0",
    val type: String,
    val status: Int,
    val week: String
) : Serializable
