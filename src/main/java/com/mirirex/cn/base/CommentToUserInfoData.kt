/*
 * Serializable holder of a single nickname, defaulting to an empty string.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class CommentToUserInfoData(
    var nickname:String = ""
):Serializable
