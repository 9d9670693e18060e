package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * A remote live-photo video and the local MP4 it was converted to.
 */
@Keep
data class TranscodingData(
    var videoPath: String = "",
    var outPath: String = ""
) : LitePalSupport(), Serializable
