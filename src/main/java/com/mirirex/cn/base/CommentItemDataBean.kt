/*
 * A mutable serializable record of one comment, with a default for every field so it can be built
 * with no arguments.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Java serialization also writes the nested children, userInfo and to_user_nickname objects, so
 * their types must be Serializable too. Each new instance gets its own fresh default userInfo and
 * to_user_nickname objects.
 */
data class CommentItemDataBean(var user_id: Int = 0,
                               var post_id: String = "",
                               var post_user_id: String = "",
                               var content: String = "",
                               var parent_comment_id: String = "",
                               var create_time: String = "",
                               var to_user_id: String = "",
                               var comment_id: String = "",
                               var children: CommentItemDataBean? = null,
                               var userInfo: CommentUserInfoData = CommentUserInfoData(),
                               var to_user_nickname: CommentToUserInfoData = CommentToUserInfoData()
                               ) : Serializable
