/*
 * Carries a user_id with seven integer settings fields in one Serializable value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SystemSetData(
       val user_id: String,
       val is_chat: Int,
       val is_save_post_file: Int,
       val is_vip_logo_status: Int,
       val is_svip_logo_status: Int,
       val is_receive_door: Int,
       val is_door_chat: Int,
       val is_share_post: Int
) : Serializable {

}
