/*
 * Serializable record of user id, nickname and header, all defaulted.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class CommentUserInfoData(
    var user_id: Int = 0,
    var nickname: String = "",
    var header: String = "",
):Serializable
