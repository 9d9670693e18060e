/*
 * Holds one set of private chat room limit values as Serializable; only isStart and code are
 * mutable and have defaults.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class PrivateChatRoomLimitData(
    var isStart: Boolean = true,
    var code:Int=0,
    val level: Int,
    val cms_vip: Int,
    val vip_chat_num: String,
    val svip_chat_num:String,
    val signal: String ,
    val is_chat:Int,
    val vip_content: String,
    val svip_content: String,
    val svip_content_2:String
):Serializable
