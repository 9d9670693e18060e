/*
 * Pairs a title with question content, both defaulting to empty strings.
 */
package com.mirirex.cn.bean

data class QuestionDetailsTitleData(var title : String = "" ,
        var question_content : String = ""
) : java.io.Serializable
