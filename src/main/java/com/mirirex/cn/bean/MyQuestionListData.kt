/*
 * Describes one poll in a question list. Every property is mutable and must be given at
 * construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyQuestionListData(
    var poll_id: Int,
    var poll_title: String,
    var release: Int,
    var ban: Int,
    var number_copies: Int,
    var poll_describe: String,
    var question_count: Int,
    var create_time: String
): Serializable{
}
