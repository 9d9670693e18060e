/*
 * Serializable wrapper that pairs a list of recruitment plan entries with a separate top text.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class RecruitmentPlanDataBean(
    val data: List<RecruitmentPlanContentBean>,
    val top_content: String
) : Serializable
