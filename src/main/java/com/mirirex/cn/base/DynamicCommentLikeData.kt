/*
 * Immutable serializable pair; like_status has no default, so callers must supply it.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicCommentLikeData(val comment_like_count: Int = 0,
                                  val like_status: Int) : Serializable
