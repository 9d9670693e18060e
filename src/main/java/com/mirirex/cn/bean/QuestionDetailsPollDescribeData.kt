/*
 * Pairs a poll description with question content, both defaulting to empty strings.
 */
package com.mirirex.cn.bean

data class QuestionDetailsPollDescribeData(var poll_describe : String = "" ,
        var question_content : String = ""
) : java.io.Serializable
