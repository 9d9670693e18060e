/*
 * Holds one non-null BoxShareChannelContentBean for each of three share channels.
 */
package com.mirirex.cn.bean

data class BoxShareChannelDataBean(
    val qq_space: BoxShareChannelContentBean,
    val wx: BoxShareChannelContentBean,
    val wx_moments: BoxShareChannelContentBean
)
