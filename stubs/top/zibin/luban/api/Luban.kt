// Stand-in for Luban 2 (top.zibin.luban.api): compresses an image file into a smaller JPEG.
package top.zibin.luban.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

object Luban {
    private const val IGNORE_BY_BYTES = 100 * 1024L

    fun compress(input: File, outputDir: File): Result<File> = runCatching {
        require(input.isFile) { "not a file: $input" }
        outputDir.mkdirs()
        val out = File(outputDir, "luban_${System.currentTimeMillis()}_${input.nameWithoutExtension}.jpg")
        if (input.length() <= IGNORE_BY_BYTES) {
            input.copyTo(out, overwrite = true)
            return@runCatching out
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input.absolutePath, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        var bitmap = BitmapFactory.decodeFile(input.absolutePath, options)
            ?: throw IllegalArgumentException("not an image: $input")
        val degree = when (ExifInterface(input.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (degree != 0) {
            val matrix = Matrix().apply { postRotate(degree.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        out
    }

    private fun sampleSize(width: Int, height: Int): Int {
        val w = if (width % 2 == 1) width + 1 else width
        val h = if (height % 2 == 1) height + 1 else height
        val longSide = max(w, h)
        val shortSide = min(w, h)
        if (longSide <= 0) return 1
        val scale = shortSide.toFloat() / longSide
        return if (scale <= 1 && scale > 0.5625) {
            when {
                longSide < 1664 -> 1
                longSide < 4990 -> 2
                longSide in 4991..10239 -> 4
                else -> max(1, longSide / 1280)
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            max(1, longSide / 1280)
        } else {
            max(1, ceil(longSide / (1280.0 / scale)).toInt())
        }
    }
}
