/*
 * Holds one notice record as plain mutable fields, with flags such as read and is_group kept as
 * Int values rather than Boolean.
 */
package com.mirirex.cn.bean

import com.mirirex.cn.base.DynamicDataBean
import java.io.Serializable

/**
 * Java serialization of an instance also writes post_info, so DynamicDataBean must be Serializable
 * too.
 */
data class NoticeGroupData(
        var id: Int,
        var group_id: Int,
        var group_user_id: Int,
        var user_id: Int,
        var notice_type: Int,
        var group_post_id: Int,
        var read: Int,
        var create_time: String,
        var send_user_id: Int,
        var grade: Int,
        var is_group: Int,
        var post_info: DynamicDataBean,
        var body: String,
        var user_nickname: String,
        var group_name: String,
        var user_header: String
) : Serializable
