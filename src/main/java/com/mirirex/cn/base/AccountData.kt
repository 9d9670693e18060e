/*
 * Holds one account record whose fields default to empty strings, zero and a login status of -1.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AccountData (
        val client_id: String = "",
        val user_id: Int = 0,
        val login_status: Int = -1,
        val create_time: String = "",
        val nickname: String = "",
        val header: String = "",
        val iphone: String = "",
) : Serializable
