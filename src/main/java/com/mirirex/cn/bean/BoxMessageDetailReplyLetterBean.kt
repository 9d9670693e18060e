package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so any new property must itself be Serializable. Only
 * is_block_answer has a default, -1 when omitted. Equality and hashCode include the var fields, so
 * changing one after using the object as a map key or set entry breaks lookups.
 */
data class BoxMessageDetailReplyLetterBean(
        // 内容
        var content: String,
        // 创建时间
        val create_time: String,
        // 信件朋友id
        val friend_id: Int,
        // 头像
        val header: String,
        var images: List<String>,
        // 信件id
        val letter_id: Int,
        // 名字
        val nickname: String,
        // 是否已公开
        var public_status: Int,
        // 是否回复
        var is_block_answer: Int = -1,
        // 是否已读
        val read_status: Int,
        // 收件人名称
        val receive_nickname: String,
        // 用户发出信件记录 id
        val recipient_letter_user_id: Int,
        // 回复信件id
        val reply_letter_id: Int,
        // 用户信件关联 id
        val reply_letter_one_id: String,
        // 发送类型
        val sendType: Int,
        // 内容来源
        val source: String,
        // 信件状态
        val status: Int,
        val user_id: Int,
        // 是否在编辑中
        val is_edit: Int,
        // 编辑状态
        val edit_status: Int,
        // 挂起信件 id
        val hanging_id: String,
        // 挂起信件 edition
        val hanging_edition: String,
        // 回复挂起信件 id
        val reply_hanging_id: String,
        // 回复挂起信件 edition
        val reply_hanging_edition: String,
        // 信件 id
        var reply_id: Int,
        // 已公开
        var `public`: Int,
        // 信件是否置顶
        var top_up: Int,
        // del 删除
        var del: Int,
        // 信件检查
        var letter_check: Int,
        // 接收信件删除
        var letter_received_del: Int,
        // 群聊 id
        var chat_reply_one_id: Int) : Serializable
