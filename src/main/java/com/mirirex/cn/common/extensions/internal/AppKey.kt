package com.mirirex.cn.common.extensions.internal

import android.content.Context
import android.content.pm.PackageManager
import com.hyphenate.chat.EMOptions

/**
 * True when the options carry an app key; an empty key is taken from the manifest's
 * EASEMOB_APPKEY meta-data when there is one.
 */
fun EMOptions.checkAppKey(context: Context): Boolean {
    if (!appKey.isNullOrEmpty()) return true
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    val key = info.metaData?.getString("EASEMOB_APPKEY")
    if (key.isNullOrEmpty()) return false
    appKey = key
    return true
}
