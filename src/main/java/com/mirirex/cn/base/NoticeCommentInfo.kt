/*
 * A comment referenced by a notice; Serializable, so it fits in a Bundle.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class NoticeCommentInfo(
  val comment_id: Int,
  val type: Int,
  val del: Int,
  val content: String,
  val user_id: Int,
  val to_user_id: Int,
  val parent_comment_id: Int,
  val post_id: Int
) : Serializable
