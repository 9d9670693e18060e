package com.mirirex.cn.base

import java.io.Serializable

//传递给聊天室首页的数据类
data class CheckIsCanChatData(
        //用户的id
        var userId : String = "",
        //用户的头像
        var header : String = "",
        //昵称
        var nickname : String = "",
        //权限 ainovel、ainovel_free、ainovel_game、live、assist、assist_free
        var profile : String = "",
        //地区
        var area : String= "",
        //性别
        var gender : Int = 2,
        //mbti
        var mbti : String = "",
        //创建的roomkey
        var roomKey : String = "",
        //年龄
        var age : String = ""
): Serializable
