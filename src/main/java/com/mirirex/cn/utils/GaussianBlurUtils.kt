/*
 * Makes blurred pictures of the screen. takeScreenshot draws the current activity's decor view
 * into a full-size bitmap. blurBitmap takes any bitmap and works on a shrunken copy: its pixels go
 * through boxBlur, which averages along rows and then along columns and writes back into the same
 * array, before the copy is scaled up again.
 */
package com.mirirex.cn.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import com.mirirex.cn.BDGApplication

object GaussianBlurUtils {

    /**
     * The current activity's window content drawn into a bitmap; null when there is no activity
     * or its window has no size yet.
     */
    @JvmStatic
    fun takeScreenshot(): Bitmap? {
        val activity = BDGApplication.instance.lifecycleCallbacks.current() ?: return null
        val view = activity.window?.decorView ?: return null
        // Bitmap.createBitmap throws on a zero width or height, so a window that has not been laid
        // out yet returns null instead.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Blurs the bitmap: it is scaled down by 4, box-blurred three times (close to a Gaussian) with
     * the radius (capped at 25) and scaled back.
     */
    @JvmStatic
    fun blurBitmap(source: Bitmap, radius: Float): Bitmap {
        // Keeps each side at least 1, since a source under 4 px would give 0; for example,
        // 1080x1920 becomes 270x480.
        val w = (source.width / 4).coerceAtLeast(1)
        val h = (source.height / 4).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(source, w, h, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius is divided by 4 to match the shrunken image. A radius of 25 gives 6; a radius
        // of 2 gives 0, which is raised to 1.
        val r = (radius.coerceIn(1f, 25f) / 4).toInt().coerceAtLeast(1)
        repeat(3) {
            boxBlur(pixels, w, h, r, true)
            boxBlur(pixels, w, h, r, false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(out, source.width, source.height, true)
    }

    /**
     * Copies each row or column into line first, so every average reads the line's values from
     * before this pass. Near the edges the window is cut short and n counts only the samples
     * actually taken.
     */
    private fun boxBlur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(len - 1)) {
                    val c = line[k]
                    // ushr keeps alpha positive for colours whose top bit is set, which a signed
                    // shift would turn negative.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                pixels[if (horizontal) l * w + i else i * w + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
