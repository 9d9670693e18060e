/*
 * Describes the group attached to a feed entry with read-only fields, and is Serializable so a
 * DynamicDataBean holding it can be serialized whole.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicGroupInfo(
    val group_id: Int,
    val group_user_id: Int,
    val group_name: String,
    val group_header: String,
    val group_profile: String,
    val group_code: String,
    val is_code_add: Int,
    val is_allow_member: Int,
    val create_time: String,
    val is_ban: Int,
    val unlock_time: String,
    val dissolve: Int,
    val sync_letter: Int,
    val bg_type: Int,
    val bg_url: String,
    val grade: Int,
    val bg_opacity: String
) : Serializable
