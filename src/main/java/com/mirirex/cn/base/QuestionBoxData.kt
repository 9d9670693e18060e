package com.mirirex.cn.base

import java.io.Serializable

/**
 * No field has a default, so all must be supplied. copy() is shallow, so a copy shares the same
 * background list.
 */
data class QuestionBoxData(
        val user_id: Int, //用户ID
        val nickname: String,//用户的昵称
        val gender: Int, //用户性别 1男 0女
        val header: String, //用户头像
        val iphone: String,
        val appId: String,
        val read_tag: Int,
        val allow_send_letter: Int,// 是否可以发悄悄话1可以，0不可以
        val background:MutableList<String> ,//封面背景
        val background_image:String,// 当前背景
        val type: Int, //当type=1 条 评 星：5>=x>=4 表扬模版4 3.9>=x>=3 提醒模版3 2.9>=x>=1 警告模版1  type=2：4.5以上摩天轮，其他闪光点
        val share_content: String, //用户对应type的文案
        val opacity: String,//透明度
        val wx_bind: Int,//是否绑定了微信公众号 1已关注 0未关注【没绑定也没关注】
        val wx_bind_name: String//微信公众号的用户名
) : Serializable
