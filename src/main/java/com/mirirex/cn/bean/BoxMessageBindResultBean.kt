package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Reply to binding a letter by its code: the letter's answer text.
 */
data class BoxMessageBindResultBean(var answer: String = "") : Serializable
