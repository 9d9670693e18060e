/*
 * Holds signal, reply and enhance counts parsed by Gson, with Kotlin names mapped to differing
 * JSON keys.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to 0, so Kotlin generates a no-arg constructor, and keys absent from
 * the JSON keep 0.
 */
data class SignalInfoBean(
    @SerializedName("level")
    var vipLevel: Int? = 0,
    @SerializedName("replyNum")
    var replyCount: Int? = 0,
    @SerializedName("signalNum")
    var enhanceCastCount: Int? = 0,
    @SerializedName("count")
    var enhanceCount: Int? = 0,
    @SerializedName("enhance_num")
    var enhanceLeftPerMonth: Int? = 0,
    @SerializedName("enhanceNum")
    var enhanceSettingCount: Int? = 0,
    @SerializedName("signal")
    var bdgCount: Int? = 0,
    @SerializedName("signal_value")
    var signalCount: Int? = 0
)
