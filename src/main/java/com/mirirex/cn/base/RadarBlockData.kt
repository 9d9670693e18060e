/*
 * Immutable serializable pair of a user id string and an integer block value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class RadarBlockData(val userId: String, val block: Int) : Serializable
