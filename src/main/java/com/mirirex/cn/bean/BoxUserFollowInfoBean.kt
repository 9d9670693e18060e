/*
 * Immutable Serializable snapshot of one user's profile, friend and fan counts, and integer status
 * fields; every argument is required and non-null.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxUserFollowInfoBean(
    val appId: String,
    val gender: Int,
    val header: String,
    val involved: Int,
    val iphone: String,
    val nickname: String,
    val read_tag: Int,
    val reply_count: Int,
    val user_id: Int,
    val allow_send_letter:Int,
    val friendsCount:Int,
    val fansCount:Int
) : Serializable
