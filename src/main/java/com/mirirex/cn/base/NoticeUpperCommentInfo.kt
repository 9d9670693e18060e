/*
 * Carries one comment's content, type and del value, plus the ids that tie it to its author, its
 * recipient, its parent comment and its post.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class NoticeUpperCommentInfo(
  val comment_id: Int,
  val type: Int,
  val del: Int,
  val content: String,
  val user_id: Int,
  val to_user_id: Int,
  val parent_comment_id: Int,
  val post_id: Int
) : Serializable
