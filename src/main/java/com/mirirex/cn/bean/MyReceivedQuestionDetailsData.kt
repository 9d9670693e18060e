/*
 * Groups id, source and time fields with a list of answer entries and one style setting, both
 * nested types also Serializable.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * answers defaults to a new empty list, but setting must be passed.
 */
data class MyReceivedQuestionDetailsData(
    var poll_answer_id: Int,
    var poll_id: Int,
    var poll_source: Int,
    var poll_ip: String,
    var poll_client: String,
    var poll_region: String,
    var create_time: Long,
    var answers: MutableList<MyReceivedQuestionDetailsAnswersData> = arrayListOf(),
    var setting: MyReceivedQuestionCustomStyleData
) : Serializable
