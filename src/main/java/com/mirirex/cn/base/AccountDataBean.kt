/*
 * Pairs a status code, defaulting to 0, with a required AccountData payload.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AccountDataBean (
    var status: Int = 0,
    val data: AccountData
) : Serializable
