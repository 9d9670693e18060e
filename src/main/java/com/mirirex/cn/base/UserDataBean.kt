package com.mirirex.cn.base

import java.io.Serializable

/**
 * Serializable with no serialVersionUID, so adding, removing or retyping a field changes the
 * computed UID and older serialized copies fail to load. Equality and hashCode cover every var
 * field, so mutating one changes both.
 */
data class UserDataBean(
    var user_id: String,
    var nickname: String,
    var gender: Int,
    var header: String,//用户头像
    var appId: String,//用户(应用)ID
    var mbti: String,//MBTI
    var star_sign: String,//星座
    var age: String,//属相
    var ages: Int = 18,//年龄
    var user_status: Int,//用户状态
    var ban_all: Int,//封禁所有权限
    var ban_end_time: String,//封禁结束时间
    var profile: String = "",//简介
    var background_image: String = "",//背景图
    var is_signed_today: Int = -1,//今天是否已签到
    var block: Int,//封禁聊天
    var blocked: Int,//被其他用户拉黑
    var area: String,//归属地
    var involved: Int,
    var fansCount: Int,//粉丝数
    var friendCount: Int,//好友数
    var likeCount: Int,//点赞数
    var answerCount: Int,//回复数
    var dynamicCount: Int,//个人动态数
    var vip_level: Int = 0,//VIP等级
    var is_chat: Int,//对方是否可聊天
    var is_cancel: Int,//是否注销
    var likeDynamicCount: Int,//点赞过的动态数
    var update_header_status: Int,//修改头像审核状态
    var update_nickname_status: Int,//修改昵称审核状态
    var update_profile_status: Int,//修改简介审核状态
    var update_background_status: Int,//修改背景图审核状态
) : Serializable
