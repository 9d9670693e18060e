package com.mirirex.cn.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ScreenshotUtils {
    /**
     * The view drawn into a bitmap of its size (at least 1x1).
     */
    @JvmStatic
    fun takeScreenshotByCanvas(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
