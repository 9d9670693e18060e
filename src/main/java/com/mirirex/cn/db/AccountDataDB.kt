/*
 * A serializable account record that LitePal persists. Every field defaults to an empty string or
 * zero, so it can be built with no arguments.
 */
package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class AccountDataDB(
    var userId: String = "",
    var nickName: String = "",
    var phone: String = "",
    var header: String = "",
    var loginTime: Long = 0
) : LitePalSupport(), Serializable
