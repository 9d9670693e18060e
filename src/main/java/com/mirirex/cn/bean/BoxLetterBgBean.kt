package com.mirirex.cn.bean

import java.io.Serializable

/**
 * A letter's background: image_type 0 = colour only, 1 = picture; background_color is the index
 * in the colour list; opacity is the picture's opacity as text ("0".."1").
 */
data class BoxLetterBgBean(
    var image_type: Int = 0,
    var background_color: Int = 0,
    var background_image: String = "",
    var opacity: String = "1",
    var color_type: Int = 0
) : Serializable
