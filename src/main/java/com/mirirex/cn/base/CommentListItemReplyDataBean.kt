/*
 * Holds one comment reply as a Serializable data class. Every property is mutable and defaulted,
 * so a no-argument call builds a complete object. The children list nests CommentListItemDataBean
 * entries.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * parent_comment_id and upper_comment_id default to the string "0" and type defaults to -1, while
 * the other fields default to an empty string or zero.
 */
data class CommentListItemReplyDataBean(
    var user_id: Int = 0,
    var post_id: String = "",
    var post_user_id: String = "",
    var comment_id: String = "",
    var parent_comment_id: String = "0",
    var upper_comment_id: String = "0",
    var content: String = "",
    var create_time: String = "",
    var type: Int = -1,
    var del: Int = 0,
    var to_user_id: String = "",
    var comment_like_count: Int = 0,

    var level: Int = 0,
    var is_vip_logo_status: Int = 0,
    var is_svip_logo_status: Int = 0,
    var sort: Int = 0,
    var comment_count: Int = 0,
    var to_user_nickname: String = "",
    var header: String = "",
    var nickname: String = "",
    var like_status: Int = 0,

    var is_child: Int = 0,

    var child_count: Int = 0,
    var children: MutableList<CommentListItemDataBean> = mutableListOf()
) : Serializable
