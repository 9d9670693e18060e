package com.mirirex.cn.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object ImageSaveUtils {

    /**
     * A picture ready to send as an emoji: its local path and the size it is shown at.
     */
    data class EmojiDataBean(val path: String, val width: Int, val height: Int)

    @get:JvmName("screenWidth")
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    @get:JvmName("screenHeight")
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity?): Int {
        val res = (activity ?: return 0).resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    private fun decodeBounds(path: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        if (!path.isNullOrEmpty()) BitmapFactory.decodeFile(path, options)
        return options
    }

    @JvmStatic
    fun getPicWidth(path: String?): Int = decodeBounds(path).outWidth.coerceAtLeast(0)

    @JvmStatic
    fun getPicHeight(path: String?): Int = decodeBounds(path).outHeight.coerceAtLeast(0)

    /**
     * Display size of an emoji picture: its longer side is scaled to the box of the size type
     * ("1" system emoji 120 px, "2" 160 px, "3" 200 px, other types 240 px).
     */
    @JvmStatic
    fun formatEmojiSize(path: String, sizeType: String): EmojiDataBean {
        val options = decodeBounds(path)
        val box = when (sizeType) {
            "1" -> 120
            "2" -> 160
            "3" -> 200
            else -> 240
        }
        val w = options.outWidth.coerceAtLeast(1)
        val h = options.outHeight.coerceAtLeast(1)
        val scale = box.toFloat() / maxOf(w, h)
        return EmojiDataBean(path, (w * scale).toInt(), (h * scale).toInt())
    }

    @JvmStatic
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveBitmapToAlbumAfterQWithPath(context, bitmap)
        else saveBitmapToAlbumBeforeQWithPath(context, bitmap)

    /**
     * Writes the bitmap as a PNG into the shared Pictures folder through MediaStore; returns the
     * item's uri as text.
     */
    @JvmStatic
    fun saveBitmapToAlbumAfterQWithPath(context: Context, bitmap: Bitmap): String {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore insert failed")
        context.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return uri.toString()
    }

    /**
     * Writes the bitmap as a PNG into the Pictures folder and asks the media scanner to index it;
     * returns the file path.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun saveBitmapToAlbumBeforeQWithPath(context: Context, bitmap: Bitmap): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        return file.absolutePath
    }

    @JvmStatic
    fun saveImgFileToAlbum(context: Context, file: File) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
        saveBitmapToAlbum(context, bitmap)
    }
}
