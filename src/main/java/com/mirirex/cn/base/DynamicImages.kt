/*
 * Serializable record describing one media item attached to a post, with its file metadata and
 * ordering value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicImages(
    val user_id: Int,
    val post_id: Int,
    val voice: String,
    var video: String = "",
    val image: String,
    val create_time: String,
    val duration: String,
    val file_with: String,
    val file_height: String,
    val file_type: String,
    val sort: Int
) : Serializable
