package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Description: Question content data.
 */
data class QuestionContentCommitData(
    var poll_numder: Int = -1, var poll_question: String = "",
    var poll_type: Int = 1, var poll_options: String = ""
) : Serializable
