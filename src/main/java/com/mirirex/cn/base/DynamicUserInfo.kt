/*
 * Serializable profile fields of a post's author, with several flags stored as Int.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicUserInfo(
    var nickname: String = "",
    val gender: Int,
    val header: String,
    val area: String,
    val is_chat: Int,
    var iphone: String = "",
    val is_share_post: Int,
    val is_save_post_file: Int,
    var is_vip_logo_status: Int = 0,
    var is_svip_logo_status: Int = 0,
    var involved: Int,
    var block: Int
) : Serializable
