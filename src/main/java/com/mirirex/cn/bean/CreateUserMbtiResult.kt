/*
 * Holds the fields of one result object read by Gson; @SerializedName maps snake_case keys such as
 * pay_status onto camelCase properties.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class CreateUserMbtiResult(
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    val mbti: String,
    val type: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("test_order")
    val testOrder: String,
    @SerializedName("pay_type")
    val payType: Int
)
