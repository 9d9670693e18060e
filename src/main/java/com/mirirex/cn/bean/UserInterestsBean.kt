/*
 * Maps a user's VIP, SVIP, signal, hanging and enhance fields from JSON via Gson, renaming the
 * snake_case keys.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is required, with no default. The end times, hangingNum, productId and amount
 * arrive as strings, while the remaining fields are Int.
 */
data class UserInterestsBean(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("vip")
    val vip: Int,
    @SerializedName("svip")
    val svip: Int,
    @SerializedName("vipEndTime")
    val vipEndTime: String,
    @SerializedName("svipEndTime")
    val svipEndTime: String,
    @SerializedName("signal")
    val signal: Int,
    @SerializedName("signal_value")
    val signalValue: Int,
    @SerializedName("hanging")
    val hanging: Int,
    @SerializedName("user_hanging_num")
    val userHangingNum: Int,
    @SerializedName("hanging_num")
    val hangingNum: String,
    @SerializedName("hangingEndTime")
    val hangingEndTime: String,
    @SerializedName("enhanceNum")
    val enhanceNum: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("amount")
    val amount: String,
)
