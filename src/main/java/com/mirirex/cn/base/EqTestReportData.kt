/*
 * One EQ test result, with its score, unlock status and classification.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class EqTestReportData(
    val eq_testing_log_id: Int,
    val user_id: Int,
    val score: Int,
    val create_time: String,
    val unlock_status: Int,
    val eq_refer_content: String,
    val classification: ClassificationData
) : Serializable
