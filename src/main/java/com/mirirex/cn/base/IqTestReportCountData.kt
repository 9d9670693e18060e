/*
 * Serializable wrapper for a single integer count of IQ test logs.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class IqTestReportCountData (
    val iq_log_count: Int
): Serializable
