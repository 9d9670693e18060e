package com.mirirex.cn.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object CameraAndCropFileUtils {

    /**
     * A file path for the uri: the path itself for file uris and plain paths; for content uris,
     * a copy in the cache folder. Null when the uri cannot be read.
     */
    @JvmStatic
    fun getAbsolutePathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val target = File(context.cacheDir, "picked_${System.currentTimeMillis()}")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { src -> FileOutputStream(target).use { src.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
