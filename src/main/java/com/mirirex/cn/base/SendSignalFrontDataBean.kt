/*
 * Serializable bundle of content strings and counts, where code and level default to zero and may
 * be changed after construction.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SendSignalFrontDataBean(
    var code: Int = 0,
    var level: Int = 0,
    val vip_content: String,
    val svip_content: String,
    val role_content: String,
    val add_note_num: String,
    val video_num: Int,
    val cms_vip: Int
) : Serializable
