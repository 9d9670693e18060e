package com.mirirex.cn.bean

import java.io.Serializable

/**
 * One page of letters and the unread count.
 */
data class BoxMessageBean(
    var data: MutableList<BoxMessageDataBean> = mutableListOf(),
    var unread: BoxLetterUnreadBean = BoxLetterUnreadBean()
) : Serializable
