package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * CityBean
 */
data class CityBean(
    @SerializedName("name")
    var cityName: String? = "",

    @SerializedName("sub")
    var areas: List<String> = ArrayList(),

    @SerializedName("zipcode")
    var zipCode: String? = ""
) {
}
