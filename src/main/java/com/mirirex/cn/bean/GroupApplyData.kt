/*
 * Mutable, Java-serializable data class holding one group application record; every property is
 * non-nullable, so each needs a value at construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupApplyData(
    var group_id:Int,
    var group_user_id:Int,
    var user_id:Int,
    var read:Int,
    var apply_result:Int,
    var create_time:String,
    var apply_content:String,
    var remark:String,
    var check_group_user_id:Int,
    var nickname:String,
    var user_header:String,
    var group_name:String,
    var grade:Int,
    var check_group_user_nickname:String
) :Serializable{

}
