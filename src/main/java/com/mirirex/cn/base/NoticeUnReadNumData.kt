/*
 * Unread counts for several notice kinds plus a total, all immutable.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class NoticeUnReadNumData(
    val like_num: Int,
    val comment_num: Int,
    val follow_num: Int,
    val total: Int
) : Serializable
