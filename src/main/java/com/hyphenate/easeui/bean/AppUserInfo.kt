/*
 * Describes a user account record that Gson reads from and writes to JSON, with each property
 * bound to a JSON key through SerializedName so Kotlin names such as wxNickname can differ from
 * keys like wx_nickname.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so keys missing from the JSON keep the empty-string or zero defaults, while an explicit JSON
 * null still gives null, which is why every type is nullable.
 */
data class AppUserInfo(
    @SerializedName("iphone")
    var iphone: String? = "",
    @SerializedName("iphones")
    var iphones: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("wx_nickname")
    var wxNickname: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("header")
    var header: String? = "",
    @SerializedName("area")
    var area: String? = "",
    @SerializedName("gender")
    var gender: Int? = 0,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("register")
    var register: Int? = 0,
    @SerializedName("province")
    var province: String? = "",
    @SerializedName("age")
    var age: String? = "",
    @SerializedName("style")
    var style: Int? = 0,
    @SerializedName("mbti")
    var mbti: String? = "",
    @SerializedName("vip")
    var vip: Int? = 0,
    @SerializedName("svip")
    var svip: Int? = 0,
    @SerializedName("is_put")
    var isPut: String? = "",
    @SerializedName("client_id")
    var clientId: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("access_token")
    var accessToken: String? = "",
    @SerializedName("expires_time")
    var expiresTime: String? = "",
    @SerializedName("refresh_token")
    var refreshToken: String? = "",
    @SerializedName("refresh_expires_time")
    var refreshExpiresTime: String? = "",
    @SerializedName("appId")
    var appId: String? = "",
    @SerializedName("tourist")
    var tourist: Int? = 0,
    @SerializedName("is_wx")
    var isWx: Int? = 0
)
