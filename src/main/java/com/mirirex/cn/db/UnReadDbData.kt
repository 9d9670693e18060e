package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * The stored unread counts: chat total, letter box and notices.
 */
@Keep
data class UnReadDbData(
    var total: Int = 0,
    var boxTotal: Int = 0,
    var noticeTotal: Int = 0
) : LitePalSupport(), Serializable
