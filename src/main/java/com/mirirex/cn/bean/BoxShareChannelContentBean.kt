/*
 * Pairs a share content text with an image string; both are read-only.
 */
package com.mirirex.cn.bean

data class BoxShareChannelContentBean(
        val content: String,
        val image: String)
