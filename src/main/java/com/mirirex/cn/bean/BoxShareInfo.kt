package com.mirirex.cn.bean

import java.io.Serializable

/**
 * What a shared letter box shows: the owner's avatar and the share text.
 */
data class BoxShareInfo(
    var headerPic: String? = "",
    var shareContent: String? = ""
) : Serializable
