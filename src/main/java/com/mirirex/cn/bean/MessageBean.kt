/*
 * Holds one read-only message record together with the fields of its related letter.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Data class equality compares all fourteen properties, and Serializable allows Java serialization
 * of the whole record.
 */
data class MessageBean(
    val content: String,
    val create_time: String,
    val friend_id: Int,
    val header: String,
    val images: List<String>,
    val letter_content: String,
    val letter_create_time: String,
    val letter_id: Int,
    val letter_images: List<String>,
    val letter_source: String,
    val public_status: Int,
    val reply_id: Int,
    val top_up: Int,
    val user_id: Int
) : Serializable
