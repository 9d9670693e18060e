package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 修改用户昵称、头像次数
 **/
data class UserUpdateInfo(
    //更新次数
    @SerializedName("update_num")
    val updateNum: Int,
    //昵称更新次数
    @SerializedName("nickname_update_num")
    val nicknameUpdateNum: Int,
    //头像更新次数
    @SerializedName("header_update_num")
    var headerUpdateNum: Int
) : Serializable
