/*
 * Serializable value pairing an Int type with String content; both are required.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class CustomEmojiDataBean(val type: Int, val content: String) : Serializable
