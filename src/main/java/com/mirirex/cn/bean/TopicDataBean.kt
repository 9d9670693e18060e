/*
 * Holds one topic record that Gson fills from JSON; the id key is stored in gender, and image1
 * keeps its own key.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

/**
 * gender defaults to -1 and status to 0 when those keys are absent.
 */
data class TopicDataBean(
    @SerializedName("id")
    var gender: Int = -1,                          //id 性别 0男 1女
    @SerializedName("category")
    var category: String? = "",                  //字段tag：类型

    @SerializedName("image")
    var image: String? = "",                      //字段resource：key值

    @SerializedName("image1")
    var image1: String? = "",                      //汉字描述

    @SerializedName("status")
    var status: Int = 0,                                  //排列顺序

    @SerializedName("create_time")
    var create_time: String? = "",                 //创建时间
)
