/*
 * Pairs a mutable type, defaulting to -1, with an approve value, without implementing
 * Serializable.
 */
package com.mirirex.cn.base

data class RenkeStatusData(
    var type: Int = -1,
    val approve: Int
)
