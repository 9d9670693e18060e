/*
 * Fields of one like notice. isSel, notice_comment_id and parent_comment_id are the only mutable
 * fields and have defaults. Serializing it also serializes post_info and comment_info.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class NoticeLikeData(
    val id: Int,
    var isSel: Boolean = false,
    var notice_comment_id: Int = 0,
    var parent_comment_id: Int = 0,
    val user_id: Int,
    val group_id: Int,
    val post_user_id: Int,
    val post_id: Int,
    val to_nickname: String,
    val read: Int,
    val create_time: String,
    val type: Int,
    val nickname: String,
    val header: String,
    val post_info: DynamicDataBean,
    val comment_info: NoticeCommentInfo
) : Serializable
