/*
 * Sex option parsed by Gson from "name" and "id", defaulting to an empty name and id -1.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class SexBean(@SerializedName("name") var name: String? = "", @SerializedName("id") var id: Int = -1) {

    /**
     * Shows the option as its name; a null name throws NullPointerException.
     */
    override fun toString(): String {
        return name!!
    }
}
