/*
 * Carries one note's author, text, media lists and ids as a serializable record.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Only block is mutable; it defaults to 0, and data-class equality includes it.
 */
data class NoteRadarListData(
    val age: String,
    val gender: Int,
    val nickname: String,
    val header: String,
    val area: String,
    val content: String,
    val user_id: Int,
    val topic_id: Int,
    val images: List<String>,
    val reply_content: String,
    val note_id: Int,
    val video: List<String>,
    var block: Int = 0,
    val create_time: String
) : Serializable
