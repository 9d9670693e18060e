package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * @description: 自己识别别人后
 */
data class RecognizeStatusByMySelfDataDB(var roomKey: String = "",var userId: String = "", var statusByMyself: Int = 0) : LitePalSupport(), Serializable
