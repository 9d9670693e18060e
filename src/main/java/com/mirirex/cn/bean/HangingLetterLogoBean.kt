/*
 * Holds one hanging letter logo as Gson reads it, with @SerializedName tying each camelCase
 * property to its snake_case JSON key. All properties are non-null in Kotlin, but Gson can still
 * leave one null when its key is missing.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class HangingLetterLogoBean(
    /**
     * 挂件id
     */
    @SerializedName("hanging_id")
    val hangingId: String,

    /**
     * 挂件名字
     */
    @SerializedName("hanging_name")
    val hangingName: String,

    @SerializedName("opend_status")
    val openedStatus: Int,

    /**
     * 之前的挂件图标id
     */
    @SerializedName("old_hanging_id")
    val oldHangingId: String,

    /**
     * 挂件版本
     */
    @SerializedName("hanging_edition_text")
    val hangingEditionText: String
)
