package com.mirirex.cn.bean

import java.io.Serializable

// 盒子消息bean 留言板root数据
data class BoxAnonymousListData(
    var reply_list :List<BoxMessageDataBean> = arrayListOf(),
    var total: Int = 0
): Serializable
