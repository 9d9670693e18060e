/*
 * Serializable payload about a deleted comment; comment_count is read-only while the other three
 * fields are var.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicCommentDeleteData(var type: Int = 1,
                                    var commentId: Int = 0,
                                    var parentCommentId: Int = 0,
                                    val comment_count: Int = 0) : Serializable
