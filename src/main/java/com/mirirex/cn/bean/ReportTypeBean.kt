package com.mirirex.cn.bean

import java.io.Serializable

/**
 *  报告详情
 */
data class ReportTypeBean(
    val content: String,
    var isSelected: Boolean
) : Serializable
