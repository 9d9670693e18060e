/*
 * Holds one IQ test log record: score, age, range text, bounds as strings, and unlock status.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Implements Serializable, so records can pass through Java object serialization.
 */
data class IqTestReportData(
    val iq_testing_log_id: Int,
    val user_id: Int,
    val iq_range: String,
    val population_ratio: String,
    val description: String,
    val create_time: String,
    val unlock_status: Int,
    val iq_score: Int,
    val age: Int,
    val iq_min: String,
    val iq_max: String
) : Serializable
