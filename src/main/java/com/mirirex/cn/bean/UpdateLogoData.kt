/*
 * Gson payload mapping the hanging_id key to hangingId.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class UpdateLogoData(
    @SerializedName("hanging_id")
    val hangingId: String
)
