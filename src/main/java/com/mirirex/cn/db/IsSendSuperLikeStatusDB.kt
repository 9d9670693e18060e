package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * @description: 是否发送高分信息
 */
data class IsSendSuperLikeStatusDB(
    var roomKey: String = "",
    var userId: String = "",
    var isSendStatus: Boolean = false
    ) : LitePalSupport(), Serializable
