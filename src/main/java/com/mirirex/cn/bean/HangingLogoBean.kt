/*
 * Holds one hanging logo entry as Gson reads it, with each property tied to its JSON key by
 * @SerializedName. The sort, have_logo and status values arrive as integers.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class HangingLogoBean(
    /**
     * 挂件id
     */
    @SerializedName("hanging_id")
    val hangingId: String,

    /**
     * 挂件信息
     */
    @SerializedName("hanging_logo_title")
    val hangingLogoTitle: String,

    @SerializedName("sort")
    val sort: Int,

    @SerializedName("have_logo")
    val haveLogo: Int,

    @SerializedName("status")
    val status: Int

)
