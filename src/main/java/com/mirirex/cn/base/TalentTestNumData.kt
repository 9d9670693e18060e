/*
 * Wraps one mutable, serializable log count that defaults to zero.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class TalentTestNumData(var talent_log_count: Int = 0): Serializable
