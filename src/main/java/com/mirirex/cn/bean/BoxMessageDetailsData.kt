/*
 * Holds one letter with its replies and background as a single Serializable detail payload.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Omitting reply_letter in a constructor call gives an empty list.
 */
data class BoxMessageDetailsData(
        var letter: BoxMessageDetailLetterBean,
        var reply_letter: List<BoxMessageDetailReplyLetterBean> = arrayListOf(),
        // 信件 背景
        var letter_background: BoxLetterBgBean
) : Serializable
