/*
 * Immutable holder for a share link, its background image and an opacity kept as a string.
 */
package com.mirirex.cn.bean

data class ReplyShareInfoBean(
    val background_image: String, val opacity: String, val share_url: String
)
