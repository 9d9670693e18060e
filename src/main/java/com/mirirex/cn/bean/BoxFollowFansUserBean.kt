/*
 * Serializable user record in which only involved is var, so it is the one field that can change
 * after construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxFollowFansUserBean(val appId: String,val create_time: String, val friend_id: Int, val gender: Int, val header: String, val id: Int, var involved: Int,val nickname: String, val reply_count: Int, val user_id: Int):Serializable
