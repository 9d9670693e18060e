package com.mirirex.cn.bean

import java.io.Serializable

/**
 * MBTI报告实体类
 */
data class MBTIReportBean(
    val id: Int,
    val mbti: String,
    val page: Int,
    val url: String,
) : Serializable
