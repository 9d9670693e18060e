package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Flag fields default to -1, outside their 0/1 values, so a field the data left unset stays
 * distinct from a real "off". Serializable needs every field serializable too: mutableListOf()
 * gives an ArrayList, and any list put in member_header must also be serializable.
 */
data class GroupMemberData(
    var type: Int=1,// 1:群详情数据;2：成员管理成员头像;3：群成员头像
    var group_id: Int = -1,
    var group_user_id: Int = -1,// 邀请人id
    var group_name: String = "",
    var group_header: String = "",
    var group_profile: String = "",
    var group_code: String = "",
    var is_code_add: Int = -1, // 开启验证群 0 不开启 1 开启
    var is_allow_member: Int = -1, // 允许群成员邀请进群 0 不允许 1 允许
    var create_time: String = "",
    var is_ban: Int = -1, // 群禁言 0 否 1 是
    var unlock_time: String = "", // 解禁时间
    var dissolve: Int = -1, // 解散群聊 0 否 1 是
    var sync_letter: Int = -1, //新信同步0 不开启 1 开启
    var bg_type: Int = -1, // 背景类型 1 背景颜色图 2 背景图片
    var bg_url: String = "", // 背景url
    var bg_opacity: String = "", // 背景透明度 0-1
    var top_up: Int = -1, // 消息置顶 0 关闭 1 开启
    var is_group_post_new: Int = -1, // 收到新信通知 0 关闭 1 开启
    var applyCount: Int = -1, // 未读申请
    var update_time: String = "",
    var lastApply: String = "",

    var grade: Int = -1,
    var groupCount: Int = -1,
    var group_user_header: String = "",
    var group_user_nickname: String = "",
    var member_count: Int = -1,
    var update_group_header_status: Int = -1,
    var update_group_name_status: Int = -1,
    var update_group_profile_status: Int = -1,
    var update_group_bg_status: Int = -1,
    var is_full: Int = -1, //群是否满员 0 不满 1 满
    var is_in_group: Int = -1, // 0:不在群中;1:在群中;
    var max_members: String = "",
    var member_header: MutableList<String> = mutableListOf()
) : Serializable
