package com.mirirex.cn.bean

import java.io.Serializable

/**
 * ChangePhoneData
 */
data class ChangePhoneData(
    var iphone:String = "",
    var user_id:String = "",
    var desIphone:String = ""
) : Serializable
