/*
 * Detects whether an image file carries a motion video and prepares cached copies of a live
 * photo's parts. isLivePhoto runs a chain of checks and stops at the first positive one: a minimum
 * size, a raw byte scan for an embedded MP4 "ftyp" box, a scan of the XMP properties, a same-name
 * .mp4/.mov sibling file, and finally the Huawei LivePhotoUtils SDK on Huawei or Honor devices.
 * convertLivePhoto writes a JPEG and a video copy into the app cache directory and chooses a
 * timestamped output path. getThumbnail decodes images in two passes with a power-of-two sample
 * size.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log

import com.adobe.internal.xmp.properties.XMPPropertyInfo
import com.blankj.utilcode.util.ActivityUtils
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.xmp.XmpDirectory
import com.huawei.camerakit.livephotosdk.LivePhotoUtils

import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

import kotlin.text.Charsets

object LivePhotoConverter {

    /**
     * 判断是否为实况图片
     */
    fun isLivePhoto(file: File): Boolean {
        // Files under 50 KiB (51200 bytes) return false before any file is opened or parsed.
        if (file.length() < 50 * 1024) return false
        // 先尝试文件尾 MP4 头
        if (checkFileTailForMp4(file)) return true
        // 直接从元数据 (XMP)
        if (checkXmpForLivePhoto(file)) return true
        // 检测同目录下的同名视频文件
        if (checkSidecarFile(file)) return true
        // 华为专属：检测 Live Data Box（直接传 File）
        if (checkHuaweiLiveDataByPath(file)) return true
        // 否则没检测到不是实况图
        return false
    }

    // 使用 File 路径进行检测
    private fun checkHuaweiLiveDataByPath(file: File): Boolean {

        // Only devices whose Build.MANUFACTURER is HUAWEI or HONOR, in any case, consult the SDK;
        // on other devices the result is false.
        if (isHuaweiDevice()) {
            try {
                // The third argument false sends a plain filesystem path, while
                // checkHuaweiLiveDataByUri sends true with a Uri string. The Context is the
                // current top activity, and a null there makes the cast throw, which the catch
                // turns into false.
                val begin = LivePhotoUtils.isLivePhoto(
                    ActivityUtils.getTopActivity() as Context,
                    file.absolutePath,
                    false
                )
                Log.e("LivePhotoConverter", "华为/荣耀  检测结果为--------$begin")
                return begin
            } catch (e: Exception) {
                Log.e("LivePhotoConverter", "华为/荣耀  sdk检测不可用")
                return false
            }
        }
        return false
    }

    // 使用 Uri 直接检测（如果你已经有 content:// Uri）
    fun checkHuaweiLiveDataByUri(uri: Uri): Boolean {

        if (isHuaweiDevice()) {
            try {
                val begin = LivePhotoUtils.isLivePhoto(
                    ActivityUtils.getTopActivity() as Context,
                    uri.toString(),
                    true
                )
                Log.e("LivePhotoConverter", "华为/荣耀  检测结果为--------$begin")
                return begin
            } catch (e: Exception) {
                Log.e("LivePhotoConverter", "华为/荣耀  sdk检测不可用")
                return false
            }
        }
        return false
    }

    // 检测同名的 .mp4 / .mov 文件
    private fun checkSidecarFile(file: File): Boolean {
        // A file with no parent directory has no siblings to look for.
        val dir = file.parentFile ?: return false
        val name = file.nameWithoutExtension
        // For example, /DCIM/IMG_1.HEIC leads to probes for /DCIM/IMG_1.mp4 and /DCIM/IMG_1.mov,
        // and only these lowercase extensions are tried.
        val mp4 = File(dir, "$name.mp4")
        val mov = File(dir, "$name.mov")
        return mp4.exists() || mov.exists()
    }

    /**
     * 检测是否为华为/荣耀设备
     */
    private fun isHuaweiDevice(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) ||
                Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }

    // 检测 XMP 标记（ImageMetadataReader读取XMP）
    private fun checkXmpForLivePhoto(file: File): Boolean {

        try {
            var xmpFile = file
            //原始实况照片
            val metadata = ImageMetadataReader.readMetadata(xmpFile)
            Log.e("LivePhotoConverter", "元数据读取成功，目录数量: ${metadata.directories.count()}")

            //重点，读取XMP元数据
            val xmpDirs = metadata.getDirectoriesOfType(XmpDirectory::class.java)
            Log.e("LivePhotoConverter", "XMP 目录数量: ${xmpDirs.size}")

            if (xmpDirs.isEmpty()) {
                Log.e("LivePhotoConverter", "未找到 XMP 目录，可能不是标准 Live Photo 或无 XMP 标记")
                return false
            }

            for (xmpDir in xmpDirs) {
                val xmpMeta = xmpDir.xmpMeta
                Log.e("LivePhotoConverter", "XMPMeta 对象: $xmpMeta")

                // 使用 xmpMeta.iterator() 遍历所有 XMP 属性
                val xmpIter = xmpMeta?.iterator() ?: continue
                while (xmpIter.hasNext()) {
                    // Items that are not XMPPropertyInfo, and nodes without a path, are skipped; a
                    // null value becomes "" so the string tests need no null handling.
                    val node = xmpIter.next() as? XMPPropertyInfo ?: continue
                    val path = node.path ?: continue
                    val value = node.value.orEmpty()

                    // 检测 Live Photo 关键标记
                    if (path.contains("MotionPhoto", ignoreCase = true) ||
                        path.contains("MicroVideo", ignoreCase = true) ||
                        (path.contains("Container", ignoreCase = true) &&
                            value.startsWith("video/", ignoreCase = true)) ||
                        path.contains("HasExtendedImage", ignoreCase = true)
                    ) {
                        // A match is a path containing MotionPhoto, MicroVideo or HasExtendedImage
                        // in any case, or a Container path whose value starts with video/, such as
                        // video/mp4; the first match ends the whole search.
                        Log.e("LivePhotoConverter", "发现 Live Photo 标记: $path")
                        return true
                    }

                    // 值中出现关键字也视为实况图
                    if (value.contains("MotionPhoto", ignoreCase = true)) {
                        Log.e("LivePhotoConverter", "在值中发现 Live Photo 标记: $value")
                        return true
                    }
                }
            }

            Log.e("LivePhotoConverter", "XMP 遍历结束，未发现标记")

        } catch (e: Exception) {
            // The exception is logged and swallowed, so isLivePhoto goes on to the sidecar and
            // Huawei checks.
            Log.e("LivePhotoConverter", "解析元数据异常: ${e.message}", e)
            e.printStackTrace()
        }

        return false
    }

    /**
     * Searches the raw bytes for the four-character box type "ftyp" anywhere after offset 8, which
     * finds an MP4 appended to or embedded in the image.
     */
    private fun checkFileTailForMp4(file: File): Boolean {
        return try {
            RandomAccessFile(file, "r").use { raf ->
                val fileLength = raf.length()
                // Files shorter than 1024 bytes are treated as carrying no video.
                if (fileLength < 1024) return false

                // 跳过文件自身开头的 ftyp（如 HEIC），逐块向后扫描附加视频
                val buffer = ByteArray(64 * 1024)
                // Starting at offset 8 skips the file's own leading box: in an ISO BMFF image such
                // as HEIC, "ftyp" sits at bytes 4 to 7 and would otherwise match at once.
                var pos = 8L
                while (pos < fileLength) {
                    raf.seek(pos)
                    val read = raf.read(buffer)
                    // At end of file read returns -1, and fewer than 4 bytes cannot hold the
                    // marker, so either case stops the scan.
                    if (read < 4) break
                    // ISO-8859-1 maps each byte to exactly one char, so searching the string is a
                    // byte search with no decoding errors.
                    val chunk = String(buffer, 0, read, Charsets.ISO_8859_1)

                    // 检查 ftyp 标记（MP4 头）
                    if (chunk.contains("ftyp", ignoreCase = false)) return true
                    // Stepping back 3 bytes makes consecutive chunks overlap, so a marker split
                    // across a boundary is still found; after reading 65536 bytes at offset 8, the
                    // next read starts at 65541.
                    pos += read - 3
                }
                return false
            }
        } catch (e: Exception) {
            Log.e("LivePhotoConverter","checkFileTailForMp4抛出的异常信息 ==== ${e.message}")
            false
        }
    }


    /**
     * 转换实况图片为通用格式实况图
     */
    fun convertLivePhoto(context: Context, imagePath: String, videoPath: String): ConversionResult {
        // Image, video and output path are produced in that order; an exception from any step
        // becomes success = false, with the exception's message in the text.
        return try {
            // 转换HEIC图片
            val convertedImage = convertHeicToJpeg(context, imagePath)

            // 转换MOV视频
            val convertedVideo = convertMovToMp4(context, videoPath)

            // 生成实况图片输出文件
            val livePhotoFile = createCombinedFormat(context, convertedImage, convertedVideo)

            ConversionResult(
                success = true,
                jpegImagePath = convertedImage.absolutePath,
                mp4VideoPath = convertedVideo.absolutePath,
                combinedFilePath = livePhotoFile?.absolutePath,
                message = "转换成功"
            )
        } catch (e: Exception) {
            ConversionResult(
                success = false,
                message = "转换失败: ${e.message}"
            )
        }
    }

    private fun convertHeicToJpeg(context: Context, heicPath: String): File {
        val heicFile = File(heicPath)
        // The JPEG goes into cacheDir under the source's base name, so a later source with the
        // same base name replaces it.
        val jpegFile = File(context.cacheDir, heicFile.nameWithoutExtension + ".jpg")

        // If decoding fails, compress is called on a null bitmap and throws, which
        // convertLivePhoto reports as a failure; quality is 95 out of 100.
        val bitmap = BitmapFactory.decodeFile(heicPath)
        FileOutputStream(jpegFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
        }

        return jpegFile
    }

    private fun convertMovToMp4(context: Context, movPath: String): File {
        // 简化处理：直接复制文件
        val movFile = File(movPath)
        // The bytes are copied unchanged under a .mp4 name, replacing any existing file; the
        // container format is not changed.
        val mp4File = File(context.cacheDir, movFile.nameWithoutExtension + ".mp4")

        movFile.copyTo(mp4File, overwrite = true)
        return mp4File
    }

    private fun createCombinedFormat(context: Context, image: File, video: File): File? {
        // 仅生成输出文件路径，不写入内容
        val outputFile = File(context.cacheDir, "livephoto_${System.currentTimeMillis()}.zip")

        return outputFile
    }

    /**
     * 从实况图片提取缩略图
     */
    fun getThumbnail(imagePath: String, maxWidth: Int, maxHeight: Int): Bitmap {
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imagePath, options)

        // The second pass decodes the pixels, downsampled by the computed factor.
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(imagePath, options)
    }

    /**
     * Doubles the factor while half of each dimension divided by it still meets the request. For
     * example, 4000x3000 with 1000x1000 requested gives halves of 2000x1500; factor 1 passes (1500
     * ≥ 1000), factor 2 fails (750 < 1000), so the result is 2 and the image decodes at 2000x1500.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // An image already within both limits keeps factor 1 and decodes at full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
