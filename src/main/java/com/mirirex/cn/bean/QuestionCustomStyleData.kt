/*
 * Carries a question's custom style settings as a Serializable record, where only source has a
 * default value.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class QuestionCustomStyleData(
    var source: String = "",
    var apply_scope: Int,
    var font_weight: Int,
    var opacity: String,
    var background_type: Int,
    var background_image: String,
    var glass_effect: Int,
    var font_color: String,
    ) : Serializable
