/*
 * Holds the extension data attached to a chat conversation or message, as a flat record that Gson
 * fills from JSON and writes back to JSON. Each SerializedName annotation ties a JSON key to a
 * property, so snake_case keys such as "top_time" or "friend_love" land in camelCase properties.
 * Keys spelled "vertion", "channl" and "typesof" must match the JSON exactly, so they stay spelled
 * that way. Nearly every value, including the yes/no flags, is a String, so callers compare
 * against text such as "0" and "1", not booleans.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, and Gson can use it. Keys absent from the JSON then keep their defaults: parsing
 * {"top_time":"123"} gives topTime = "123", channl = "1", totalTime = "0", system = 0 and
 * isClearMessage = false, with all other properties null. Being a data class, equals, hashCode and
 * copy cover all of these properties, so two records are equal only when every field matches.
 */
data class ConversationExtMessageInfo(
    @SerializedName("stepNum") var stepNum: String? = null,
    @SerializedName("disturb") var disturb: String? = null, // 是否开启免打扰 0-否 1-是
    @SerializedName("roomKey") var roomKey: String? = null,
    @SerializedName("infoId") var infoId: String? = null,
    @SerializedName("vertion") var vertion: String? = null, // 会话版本号
    @SerializedName("top_time") var topTime: String? = null, // 置顶时间
    @SerializedName("my_love") var myLove: String? = null,
    @SerializedName("step") var step: String? = null,
    @SerializedName("header") var header: String? = null, // 聊天头像
    @SerializedName("love") var love: String? = null, // 是否被关注了 “0”没有关注 “1”已关注
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("userVersion") var userVersion: String? = null, // 版本id 和接收人账户id的md5合成
    @SerializedName("typesof") var typesof: String? = null, // roomType 0-通讯录/备注/标签 1-小程序 2-环信
    @SerializedName("delay") var delay: String? = null,
    @SerializedName("channl") var channl: String? = "1", // channl 1：环信云  2：自建
    @SerializedName("emoticons") var emoticons: String? = null, // emoticons 表情包是否使用过 0 未使用过 1已使用过
    @SerializedName("friend_love") var friendLove: String? = null, // 0-无关注关系 1-相互关注
    @SerializedName("report") var report: String? = null,
    @SerializedName("another_approve") var anotherApprove: String? = null,
    @SerializedName("help") var help: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("approve") var approve: String? = null,
    @SerializedName("nickname") var nickname: String? = null, // 群聊昵称
    @SerializedName("content") var content: String? = null, // 聊天内容
    @SerializedName("topping") var topping: String? = null, // 是否置顶了 0-否 1-是
    @SerializedName("file_height") var fileHeight: String? = null,
    @SerializedName("livePhoto") var livePhoto: String? = null,
    @SerializedName("note_id") var noteId: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("msgType") var msgType: String? = null,
    @SerializedName("is_effective") var isEffective: String? = null,
    @SerializedName("is_push_hx") var isPushHx: String? = null,
    @SerializedName("system") var system: Int = 0,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("totalTime") var totalTime: String = "0", // 总播放时长
    @SerializedName("url") var url: String? = null, // 聊天头像
    @SerializedName("note_user") var noteUser: String? = null,
    @SerializedName("file_width") var fileWidth: String? = null,
    @SerializedName("file_type") var fileType: String? = null,
    @SerializedName("approve_status") var approveStatus: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("identification") var identification: String? = null,
    @SerializedName("receiveId") var receiveId: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("block") var block: String? = null,
    @SerializedName("emoticons_type") var emoticonsType: String? = null,
    @SerializedName("helpNum") var helpNum: String? = null,
    @SerializedName("msgId") var msgId: String? = null,
    @SerializedName("success") var success: String? = null,
    @SerializedName("unread") var unread: String? = null,
    @SerializedName("sendTime") var sendTime: String? = null,
    //清除消息扩展类 ，该值为true ,在显示的过程中去掉最后一条消息显示未读消息
    @SerializedName("isClearMessage")
    var isClearMessage: Boolean = false
)
