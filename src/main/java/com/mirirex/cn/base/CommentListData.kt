/*
 * Models one comment on a post as a Serializable record whose children list holds replies of the
 * same type, so a thread nests as a tree.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Only image is mutable and has a default; every other field must be passed in.
 */
data class CommentListData(
    val post_id: Int,
    val post_user_id: Int,
    val comment_id: Int,
    val parent_comment_id: Int,
    val content: String,
    val create_time: String,
    var image: String = "",
    val type: Int,
    val user_id: Int,
    val del: Int,
    val to_user_id: Int,
    val comment_like_count: Int,
    val sort: Int,
    val to_user_nickname: String,
    val comment_count: Int,
    val header: String,
    val nickname: String,
    val like_status: Int,
    val is_child: Int,
    val child_count: Int,
    val children: List<CommentListData>

) : Serializable
