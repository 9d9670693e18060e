/*
 * Records one received poll answer. Its create_time is a Long, while the other beans store it as a
 * String.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyReceivedItemData(
    var poll_answer_id: Int,
    var poll_sort: Int,
    var poll_source: Int,
    var poll_ip: String,
    var poll_client: String,
    var poll_region: String,
    var create_time: Long
): Serializable{
}
