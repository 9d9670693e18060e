/*
 * Holds one note record as an immutable value with non-null fields, including lists of image and
 * video entries, with value-based equality and copying.
 */
package com.hyphenate.easeui.bean

data class ChatUserNote(
    val age: String,
    val content: String,
    val create_time: String,
    val delete: Int,
    val enhance: Int,
    val header: String,
    val id: Int,
    val images: List<String>,
    val mbti: String,
    val nickname: String,
    val reply_content: String,
    val role: String,
    val roomKey: String,
    val silence: Int,
    val topic_id: Int,
    val type: Int,
    val user_id: Int,
    val video: List<String>,
    val province: String,
)
