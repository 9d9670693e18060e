/*
 * Fields of one follow notice, all immutable; Serializable, so instances fit in a Bundle.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class NoticeFollowData(
    val id: Int,
    val user_id: Int,
    val nickname: String,
    val header: String,
    val read: Int,
    val create_time: String,
    val is_follow: Int
) : Serializable
