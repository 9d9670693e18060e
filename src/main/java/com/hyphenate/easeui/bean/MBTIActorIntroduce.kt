/*
 * Gson maps the JSON keys type, content and author into these fields, and each defaults to an
 * empty string.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class MBTIActorIntroduce (

    @SerializedName("type")
    var introType: String? = "",
    @SerializedName("content")
    var introContent: String? = "",
    @SerializedName("author")
    var introAuthor: String? = ""
)
