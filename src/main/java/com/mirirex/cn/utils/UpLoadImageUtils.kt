/*
 * Creates and checks picture files in the app's private filesDir, where isFileExists looks them up
 * by name. downloadImageToInternalStorage streams a url into a temporary file and renames it into
 * place. saveDrawable renders a drawable resource to a PNG there. isPngFile checks a file's first
 * bytes.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Files in the app's internal storage (filesDir) for pictures sent in chat.
 */
object UpLoadImageUtils {

    @JvmStatic
    fun isFileExists(context: Context, fileName: String): Boolean = File(context.filesDir, fileName).exists()

    /**
     * Downloads the url into filesDir/fileName; blocking, call it off the main thread.
     */
    @JvmStatic
    fun downloadImageToInternalStorage(context: Context, url: String?, fileName: String): Boolean {
        // A null or empty url returns false before any connection is opened.
        if (url.isNullOrEmpty()) return false
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // After 15 s of waiting to connect or to read, an exception is thrown, and the catch
            // below turns it into false.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                // This return still passes through the outer finally, so the connection is
                // disconnected.
                if (connection.responseCode !in 200..299) return false
                // The body goes to "name.tmp" first. A download that fails halfway therefore
                // leaves nothing under the final name.
                val tmp = File(context.filesDir, "$fileName.tmp")
                try {
                    connection.inputStream.use { input ->
                        FileOutputStream(tmp).use { input.copyTo(it) }
                    }
                    // If the rename fails the method returns false. After a successful rename the
                    // tmp file no longer exists, so the delete below does nothing.
                    if (!tmp.renameTo(File(context.filesDir, fileName))) return false
                } finally {
                    // Removes the temporary file on every path, including a failed copy.
                    tmp.delete()
                }
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun saveDrawableToInternalStorage(context: Context, @DrawableRes resId: Int, fileName: String): Boolean =
        saveDrawable(context, resId, fileName, null)

    /**
     * Like saveDrawableToInternalStorage, but the picture is drawn on a white background.
     */
    @JvmStatic
    fun saveHasBgDrawableToInternalStorage(context: Context, @DrawableRes resId: Int, fileName: String): Boolean =
        saveDrawable(context, resId, fileName, Color.WHITE)

    private fun saveDrawable(context: Context, resId: Int, fileName: String, background: Int?): Boolean {
        return try {
            val drawable = ContextCompat.getDrawable(context, resId) ?: return false
            // Drawables with no intrinsic size report -1, for example plain colours; these are
            // drawn at 120x120.
            val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 120
            val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 120
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // With no background, uncovered pixels stay transparent, and PNG keeps that alpha.
            if (background != null) canvas.drawColor(background)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)
            // Overwrites any file of the same name.
            FileOutputStream(File(context.filesDir, fileName)).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * True when the file starts with the PNG signature.
     */
    @JvmStatic
    fun isPngFile(path: String): Boolean {
        val signature = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        val file = File(path)
        if (!file.isFile) return false
        val head = ByteArray(8)
        // A file shorter than 8 bytes reads fewer bytes (or -1 when empty), so it fails the check.
        val read = FileInputStream(file).use { it.read(head) }
        return read == 8 && head.contentEquals(signature)
    }
}
