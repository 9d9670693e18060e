package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * @description: 别人识别自己后
 */
data class RecognizeStatusByOtherDataDB(var roomKey: String = "",var userId: String = "",var statusByOther: Int = 0) : LitePalSupport(), Serializable
