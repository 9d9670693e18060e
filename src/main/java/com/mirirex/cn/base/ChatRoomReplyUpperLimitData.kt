package com.mirirex.cn.base

import java.io.Serializable

/**
 * @desc info about 回复数量到上限
 */
data class ChatRoomReplyUpperLimitData(
    val user_id: String
) : Serializable
