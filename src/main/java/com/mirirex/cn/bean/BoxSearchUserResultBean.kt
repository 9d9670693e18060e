/*
 * Holds one serializable user search result; only involved and user_id are var, so only those two
 * can change after construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxSearchUserResultBean(
        val appId: String,
        val header: String,
        var involved: Int,
        val iphone: String,
        val nickname: String,
        var user_id: Int,
        val friend_id: Int,
        val allow_send_letter: Int,
        val fansCount: Int,
        val reply_count: Int): Serializable
