/*
 * Bundles one question entry: an Int type plus title, description and content objects, each
 * defaulting to a fresh empty instance.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class CreateQuestionListData(
    var type: Int,
    // 问题详情 标题
    var title: QuestionDetailsTitleData = QuestionDetailsTitleData(),
    // 问题详情 问题描述
    var poll_describe: QuestionDetailsPollDescribeData = QuestionDetailsPollDescribeData(),
    // 问题内容
    var question: QuestionDetailsContentData = QuestionDetailsContentData()
):Serializable
