package com.mirirex.cn.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * The extension after the last dot, lower case, without the dot; "" when there is none.
     */
    @JvmStatic
    fun getFileExtension(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        val clean = name.substringBefore('?')
        val dot = clean.lastIndexOf('.')
        return if (dot < 0 || dot == clean.length - 1) "" else clean.substring(dot + 1).lowercase()
    }

    /**
     * Writes the bitmap to the path (PNG for .png, else JPEG) and returns the path.
     */
    @JvmStatic
    fun saveBitmap2File(bitmap: Bitmap, path: String): String {
        val file = File(path)
        file.parentFile?.mkdirs()
        val format = if (getFileExtension(path) == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }
}
