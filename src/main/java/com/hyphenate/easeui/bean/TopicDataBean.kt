/*
 * Holds one topic record read by Gson; the JSON key id lands in the property named gender.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class TopicDataBean(
    @SerializedName("id")
    var gender: Int =-1,
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("image1")
    var image1: String? = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("create_time")
    var create_time: String? = ""
) {
    /**
     * Prints the id under the label gender, matching the property name.
     */
    override fun toString(): String {
        return "TopicDataBean(gender=$gender, category=$category, image=$image, image1=$image1, status=$status, create_time=$create_time)"
    }
}
