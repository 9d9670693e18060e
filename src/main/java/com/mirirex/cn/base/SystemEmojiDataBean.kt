/*
 * Holds one emoji's id, identification text and url as a Serializable value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SystemEmojiDataBean(
        val id: Int,
        val identification: String,
        val url: String
): Serializable{
}
