/*
 * Serializable like state of one post: its id, count and status.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicLikeData(
    var post_id: Int = 0,
    val likeCount: Int = 0,
    val like_status: Int
) : Serializable
