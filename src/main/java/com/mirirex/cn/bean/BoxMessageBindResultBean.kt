package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Reply to binding a letter by its code: the letter's answer text.
 */
data class BoxMessageBindResultBean(
    var answer: Int = 0,
    var letterId: Int = 0,
    var partnerBoxUserId: Int = 0,
    var partnerBoxUserName: String = "",
    var partnerBoxAvatar: String = ""
) : Serializable
