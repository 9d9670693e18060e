/*
 * Holds an address list of ProvinceBean items, empty by default.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class LocationBean(
    @SerializedName("address")
    var address:MutableList<ProvinceBean> = mutableListOf()
)
