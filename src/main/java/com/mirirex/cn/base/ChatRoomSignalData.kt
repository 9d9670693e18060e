package com.mirirex.cn.base

import java.io.Serializable

/**
 * Every property has a default, so there is also a no-argument constructor, and an unset field
 * reads as an empty string, 0 or an empty list, never null. Lists put in images or video must be
 * serializable too, or serializing the object throws.
 */
data class ChatRoomSignalData(
    //消息id
    var id : String = "",
    //房间key的标识符
    var roomKey : String = "",
    //昵称
    var nickname : String = "",
    //内容
    var content : String= "",
    //地区
    var country : String= "",
    //性别
    var gender : Int = 0,
    //话题id
    var topic_id : Int= 0,
    //MBTI
    var mbti : String= "",
    //用户的id*
    var user_id : Int = 0,
    //回复的内容*
    var reply_content : String = "",
    //是否是房主，分为guest/owner
    var role : String = "",
    //年龄
    var age : String = "",
    //如果有图片就有，图片数组的地址
    var images : List<String> = ArrayList(),
    //是否是加强模式，0表示关闭，1表示打开
    var enhance : Int = 0,
    //音频数组
    var video: List<String> = ArrayList(),
    //表示是否已经被删除，0表示正常，1表示被删除
    var delete : Int = 0,
    //头像地址
    var header : String = "",
    //1表示禁言
    var silence : Int = 0,

    var type : Int = 0,
    //这里还是省份
    var province : String = "",
    //创建的时间戳
    var create_time: String = "",
    //chat_type 等于1表示是用户加入和退出，等于2表示一般聊天
    var chat_type: Int = 0,
    var area: String = ""
): Serializable
