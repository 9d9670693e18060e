/*
 * Serializable wrapper that holds a single count of EQ log entries.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class EqTestReportCountData(
    val eq_log_count: Int
) : Serializable
