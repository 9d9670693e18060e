/*
 * Holds seven read-only Int privacy settings; unlike the beans beside it, it is not Serializable.
 */
package com.mirirex.cn.bean

data class BoxPrivacySettingBean(
    val allow_appId: Int,
    val allow_iphone: Int,
    val allow_nickname: Int,
    val read_tag: Int,
    val allow_send_letter: Int,
    val protection_mode: Int,
    val visible_time: Int)
