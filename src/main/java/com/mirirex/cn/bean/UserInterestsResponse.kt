/*
 * Wraps a UserInterestsBean payload together with a message string, an integer code and a url.
 */
package com.mirirex.cn.bean

data class UserInterestsResponse(
    val msg: String,
    val code: Int,
    val url: String,
    val data: UserInterestsBean
)
