package com.mirirex.cn.base

import java.io.Serializable

/**
 * @desc info about 回复数量判断信息
 */
data class ChatRoomReplyMaxNumData(
    val user_id: Int,
    val level: Int,
    val unlock_room_video: Int,
    val chat_unlock: String,
    val cms_vip: Int,
    val message_upper_vip_content: String
) : Serializable
