/*
 * Holds one poll's details, including its title, description and list of questions, as mutable and
 * serializable fields.
 */
package com.mirirex.cn.bean

/**
 * Every field has a default, so an instance can be built with no arguments and filled in later.
 */
data class QuestionDetailsData(var poll_id : Int = -1 ,
        var user_id : Int = -1,
        var release : Int = -1,
        var ban : Int = 0,
        var number_copies : Int = 0,
        var title : QuestionDetailsTitleData = QuestionDetailsTitleData(),
        var poll_describe : QuestionDetailsPollDescribeData = QuestionDetailsPollDescribeData(),
        var question : MutableList<QuestionDetailsContentData> = mutableListOf()
) : java.io.Serializable
