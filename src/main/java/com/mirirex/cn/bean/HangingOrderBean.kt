/*
 * Holds one hanging order parsed by Gson, with each property filled from the snake_case JSON key
 * given in its SerializedName annotation.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key check fills status, while amount stays a string and images a list of strings.
 */
data class HangingOrderBean(
    @SerializedName("letter_id")
    val letterId: Int,
    @SerializedName("pay_type")
    val payType: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("hanging_id")
    val hangingId: String,
    @SerializedName("signal_num")
    val signalNum: Int,
    @SerializedName("amount")
    val amount: String, //金额
    @SerializedName("content")
    val content: String, //信件内容
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("check")
    val status: Int,
    @SerializedName("hanging_name")
    val hangingName: String,
    @SerializedName("remark")
    val remark: String
)
