/*
 * Holds one group member's record as a serializable data class, whose generated equals, hashCode
 * and copy cover every field, isSel included.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Only isSel has a default, false, so callers may leave it out.
 */
data class GroupMemberDataBean(
        var id:Int,
        var group_id:Int,
        var group_user_id:Int,
        var user_id:Int,
        var top_up:Int,
        var create_time:String,
        var update_time:String,
        var gorup_dissolve:Int,
        var leave_group:Int,
        var nickname:String,
        var gender:Int,
        var header:String,
        var involved:Int,
        var grade:Int,
        var is_group_post_new:Int,
        var profile:String,
        var isSel:Boolean=false
): Serializable
