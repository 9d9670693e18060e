package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Description: question details data
 */
data class QuestionDetailsContentData(
    var poll_numder: Int = -1, var poll_question: String = "",
    var poll_type: Int = 1, var poll_options: String = "",
    var isLocationEnd: Boolean = false, var question_content: String = ""
) : Serializable
