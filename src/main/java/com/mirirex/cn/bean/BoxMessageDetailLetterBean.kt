/*
 * Holds one message record as a plain value object, with sender and receiver details, flags,
 * timestamps, images and reply links kept side by side; nothing here computes or checks them.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Every property is a non-null var with no default, so callers must supply all of them when
 * constructing. The generated equals, hashCode and copy cover every field. Java serialization also
 * writes the images list, so that list must itself be serializable.
 */
data class BoxMessageDetailLetterBean(
    var adminCheck: Int,
    var bincode: String,
    var block: Int,
    var check: Int,
    var city: String,
    var content: String,
    var create_time: String,
    var del: Int,
    var header: String,
    var id: Int,
    var images: MutableList<String>,
    var letter_source: String,
    var nickname: String,
    var province: String,
    var receive_nickname: String,
    var receivedDel: Int,
    var reply_letter_one_id: String,
    var reply_public: Int,
    var reply_status: Int,
    var report: Int,
    var sendType: Int,
    var source: String,
    var toIphone: String,
    var unlock: Int,
    var update_time: String,
    var userId: Int,
    var friend_id: Int,
    var useragent: String,
    var appId: String,
    var txt: String,
    var read_tag: Int,
    var receive_read_tag: Int,
    var top_up: Int,
    var received_top_up: Int,
    var send_top_up: Int,
    var hanging_id: String,
    var hanging_edition: String,
    var reply_hanging_id: String,
    var reply_hanging_edition: String,
    var ip: String,
    var web_cid: String,
    var answer: Int,
    var show_question: Int
) : Serializable
