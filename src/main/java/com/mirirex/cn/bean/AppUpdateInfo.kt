package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

// 版本检测更新模型
 data class AppUpdateInfo(
      val id:Int   ,
      val product: String,
      val platform: Int,
    @SerializedName("version_number")  val versionNumber: String,
      val state: Int,
    @SerializedName("update_description") val updateDescription: String,
    @SerializedName("download_address") val downloadAddress: String,
    @SerializedName ("update_time")val updateTime: Long,
    @SerializedName("is_push") val isPush: Int,
    @SerializedName("version_list") val versionList: String,
     val push: Int
)
