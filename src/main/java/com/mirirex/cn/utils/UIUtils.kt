/*
 * Screen width in dp: pixels divided by density, e.g. 1080 / 2.75 ≈ 392.7.
 */
package com.mirirex.cn.utils

import android.content.Context

object UIUtils {
    @JvmStatic
    fun getScreenWidthDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }
}
