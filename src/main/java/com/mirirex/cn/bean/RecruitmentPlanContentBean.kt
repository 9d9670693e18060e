/*
 * Serializable holder for one recruitment plan entry: title, content, copy text, remark, status,
 * type and creation time.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class RecruitmentPlanContentBean(
    val content: String,
    val copy_content: String,
    val create_time: String,
    val id: Int,
    val remark: String,
    val status: Int,
    val title: String,
    val type: Int
) : Serializable
