/*
 * Serializable data holder; only source has a default, so the other seven fields must always be
 * passed.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyReceivedQuestionCustomStyleData(
    var source: String = "",
    var apply_scope: Int,
    var font_weight: Int,
    var opacity: String,
    var background_type: Int,
    var background_image: String,
    var glass_effect: Int,
    var font_color: String
) : Serializable
