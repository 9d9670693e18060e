/*
 * Every field defaults, so it can be built with no arguments; poll_numder starts at -1.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyReceivedQuestionDetailsAnswersData(
    var poll_numder: Int = -1,
    var poll_question: String = "",
    var poll_answer: String = "",
    var poll_type: Int = 1,
    var poll_options: String = ""
) : Serializable
