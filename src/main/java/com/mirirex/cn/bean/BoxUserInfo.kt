package com.mirirex.cn.bean

import java.io.Serializable

/**
 * BoxUserInfo
 */
data class BoxUserInfo constructor(
    val background: List<String>,
    val background_image: String,
    val header: String,
    val iphone: String,
    val nickname: String,
    val opacity: String,
    val type: Int,
    var share_content: String,
    var style: String = "1",
    val appId: String,
    val involved: Int,
    val read_tag: Int,
    //might change
    var reply_count: Int,
    val user_id: Int,
    val allow_send_letter: Int,
    val glass: Int,
    val fontWeight: Int,
    var gender: Int,
    var font_color: String = ""
) : Serializable
