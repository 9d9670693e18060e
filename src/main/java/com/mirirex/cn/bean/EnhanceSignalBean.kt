/*
 * Holds one record's fields; names stay snake_case, and total_count is a String while count is an
 * Int.
 */
package com.mirirex.cn.bean

data class EnhanceSignalBean(
    val content: String,
    val count: Int,
    val create_time: String,
    val enhance_end_time: Long,
    val enhance_type: Int,
    val progress: Int,
    val id: Int,
    val images: List<String>,
    val reason: String,
    val reply_num: Int,
    val total_count: String,
    val type: Int
)
