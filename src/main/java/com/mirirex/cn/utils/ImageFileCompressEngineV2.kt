/*
 * Compresses a batch of picked images with Luban and reports each result through the key-value
 * callback, keyed by the source Uri's string. onStartCompress launches one coroutine per non-GIF
 * Uri. Each coroutine switches to IO, turns the Uri into a File (copying content into cache when
 * needed), compresses it into cacheDir/luban and deletes any temporary copy. Success yields the
 * compressed file's absolute path. GIFs and failures yield null. GIFs are reported at once during
 * the loop, while compressed results arrive in completion order rather than input order.
 */
package com.mirirex.cn.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.api.Luban

/**
 * 使用 onStartCompress(ArrayList<Uri>, OnKeyValueResultCallbackListener) 的版本（V2）。
 * 以文件作为 Luban 的输入；若 Uri 无法得到真实文件，则先拷贝到 cache 再压缩。
 */
class ImageFileCompressEngineV2 : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // An empty list returns without invoking the callback at all.
        if (source.isEmpty()) return
        val outDir = File(context.cacheDir, "luban")
        // A fresh scope per call; SupervisorJob keeps one child's failure from cancelling the
        // other Uris' coroutines.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        source.forEach { uri ->
            if (!PictureMimeType.isUrlHasGif(uri.toString())) {
                scope.launch {
                    runCatching {
                        compressWithFileInput(context, uri, outDir)
                    }.onSuccess {
                        call?.onCallback(uri.toString(), it.absolutePath)
                    }.onFailure {
                        call?.onCallback(uri.toString(), null)
                    }
                }
            } else {
                call?.onCallback(uri.toString(), null)
            }
        }
    }

    private suspend fun compressWithFileInput(
        context: Context,
        uri: Uri,
        outDir: File
    ): File = withContext(Dispatchers.IO) {
        // isTemp is true only when the Uri had to be copied into cacheDir/luban_src.
        val (file, isTemp) = resolveUriToFile(context, uri)
        try {
            Luban.compress(file, outDir).getOrThrow()
        } finally {
            // Runs on success and failure alike, so cache copies never outlive the compression;
            // original files are never deleted.
            if (isTemp) file.delete()
        }
    }

    /**
     * 将 Uri 解析为可用于 Luban.compress(File, File) 的 File。
     * - 非 content 且路径存在：直接返回该 File（isTemp = false）。
     * - 其他情况：拷贝到 cache 后返回临时 File（isTemp = true），调用方需在用完后删除。
     */
    private fun resolveUriToFile(context: Context, uri: Uri): Pair<File, Boolean> {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            val file = uri.path?.let { File(it) }
            if (file != null && file.exists()) return file to false
        }
        // Takes the display name from the provider when a row and column exist, else the Uri's
        // last path segment.
        val displayName = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                if (idx >= 0) cursor.getString(idx) else null
            } else null
        } ?: uri.lastPathSegment?.substringAfterLast("/")
        // Replaces characters that are invalid in file names, so "a:b.jpg" becomes "a_b.jpg"; a
        // blank or missing name falls back to a timestamped jpg name.
        val safeName = displayName?.replace(Regex("[/\\\\:*?\"<>|]"), "_")
            ?.takeIf { it.isNotBlank() }
            ?: "compressed_${System.currentTimeMillis()}.jpg"
        val cacheDir = File(context.cacheDir, "luban_src")
        cacheDir.mkdirs()
        // The timestamp prefix keeps two sources with the same display name from overwriting each
        // other.
        val targetFile = File(cacheDir, "${System.currentTimeMillis()}_$safeName")
        context.contentResolver.openInputStream(uri).use { input ->
            if (input == null) throw IOException("无法打开 Uri: $uri")
            targetFile.outputStream().use { input.copyTo(it) }
        }
        return targetFile to true
    }
}
