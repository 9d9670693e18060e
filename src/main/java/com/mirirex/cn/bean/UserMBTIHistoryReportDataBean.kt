/*
 * Groups report records with a reassignable user_mbti; both this class and its item type are
 * Serializable.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class UserMBTIHistoryReportDataBean(
    val data: List<UserMBTIHistoryReportBean>,
    var user_mbti: String = ""
) : Serializable
