/*
 * A LitePal row that records only a user id, blank by default.
 */
package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

import org.litepal.crud.LitePalSupport

@Keep
data class HxIsRegisterStatusDB(var userId: String = ""):LitePalSupport(),Serializable
