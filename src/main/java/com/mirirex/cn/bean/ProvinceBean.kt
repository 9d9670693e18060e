/*
 * Holds one province parsed by Gson, mapping JSON "name" to provinceName and "sub" to cities.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class ProvinceBean(
    @SerializedName("name")
    var provinceName: String? = "",  //省份
    @SerializedName("sub")
    var cities: MutableList<CityBean> = ArrayList()
)
