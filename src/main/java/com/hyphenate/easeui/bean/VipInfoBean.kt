/*
 * Holds a flat record of integer flags and string values as a Java-serializable data class with no
 * logic of its own; equality, hashing, copy and toString come from the generated data-class
 * members over every field.
 */
package com.hyphenate.easeui.bean

import java.io.Serializable

/**
 * Every property is a val except the last two, which can be reassigned after construction and so
 * change the generated equals and hashCode results.
 */
data class VipInfoBean(
    val cms_vip: Int,
    val cms_vip_status: Int,
    val interests: Int,
    val interestsEndTime: String,
    val is_video: Int,
    val mbti: String,
    val pay_status: Int,
    val replyNum: String,
    val signal: Int,
    val svip: Int,
    val svipEndTime: String,
    val svip_subscribe: String,
    val svip_unlock: String,
    val svipbexposure: String,
    val trail_video: String,
    val trial: Int,
    val trial_product: Int,
    val vip: Int,
    val vipEndTime: String,
    val vipUserPutNoteNum: String,
    val vipUserSmokeNoteNum: String,
    val vip_status: Int,
    val vip_subscribe: String,
    val vip_trial: Int,
    val vip_unlock: String,
    val vipbexposure: String,
    val svip_post_chat_num: String,
    val vip_post_chat_num: String,
    val svip_radar_time: String,
    var is_vip_logo_status: Int,
    var is_svip_logo_status: Int

) : Serializable
