/*
 * Gson maps the enhance_count and signal_value JSON keys onto camelCase fields; signal keeps its
 * own name.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class UserProperty(
    var signal: Int,
    @SerializedName("enhance_count")
    var enhanceCount: Int,
    @SerializedName("signal_value")
    var signalValue: Int
)
