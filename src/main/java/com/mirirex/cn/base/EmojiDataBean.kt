/*
 * An emote record tied to a user, with sort order, string timestamps, an image URL and type and
 * status codes.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class EmojiDataBean(
    val id: Int,
    val emote_id: Int,
    val user_id: Int,
    val sort: Int,
    val create_time: String,
    val update_time: String,
    val emote_url: String,
    val emote_type: Int,
    val emote_status: Int,
    val identification: String,
    val typesof: String,
) : Serializable
