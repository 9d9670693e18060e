/*
 * Maps the JSON keys id, key, name and introduce onto renamed properties; strings default to
 * empty, the list to a new mutable list.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class MBTIActorInfo(

    @SerializedName("id")
    var actorId: String? = "",

    @SerializedName("key")
    var actorMBTI: String? = "",

    @SerializedName("name")
    var actorName: String? = "",

    @SerializedName("introduce")
    var actorDescription: MutableList<MBTIActorIntroduce> = mutableListOf(),

)
