/*
 * Carries one comment notice, with its post, upper comment and comment details nested, as a
 * serializable record.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * isSel and notice_comment_id are mutable with defaults false and 0, and they count in equals and
 * hashCode. Java serialization also requires every nested type to be Serializable.
 */
data class NoticeCommentData(
    val id: Int,
    var isSel: Boolean = false,
    var notice_comment_id: Int = 0,
    val user_id: Int,
    val group_id: Int,
    val post_user_id: Int,
    val post_id: Int,
    val comment_id: Int,
    val to_nickname: String,
    val parent_comment_id: Int,
    val upper_comment_id: Int,
    val read: Int,
    val create_time: String,
    val to_user_id: Int,
    val type: Int,
    val upper_user_id: Int,
    val nickname: String,
    val header: String,
    val post_info: DynamicDataBean,
    val upper_comment_info: NoticeUpperCommentInfo,
    val comment_info: NoticeCommentInfo
) : Serializable
