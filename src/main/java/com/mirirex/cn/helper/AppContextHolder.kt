package com.mirirex.cn.helper

import android.content.Context

/**
 * The application context, set by BDGApplication when the process starts.
 */
object AppContextHolder {
    @JvmStatic
    var appContext: Context? = null
}
