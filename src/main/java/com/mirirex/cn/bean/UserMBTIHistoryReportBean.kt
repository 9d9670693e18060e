/*
 * Serializable record for one report entry; user_mbti alone is a var, so it can be reassigned
 * after construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class UserMBTIHistoryReportBean(
    val create_time: String,
    val id: Int,
    val mbti: String,
    val pay_status: Int,
    val pay_type: Int,
    val test_order: String,
    val type: String,
    var user_mbti: String = "",
    val user_id: Int
) : Serializable
