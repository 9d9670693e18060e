/*
 * Edits a letter by posting a multipart form and suspending until the server answers. Image paths
 * that start with "http" are downloaded synchronously into the app cache directory, and all other
 * paths are used as given. Each collected path is then resolved with getFileFromUri. If any path
 * cannot be resolved to an existing file, the coroutine fails with code -1 and nothing is posted.
 * Otherwise every file is attached as a "photos[]" part and sent through HttpUtils.doRequest, and
 * EditLetterCallback supplies the Boolean result.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException

import java.io.File

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A single client, created once at file level, is reused for every image download across calls.
 */
private val imageClient = OkHttpClient()

internal suspend fun BoxRepository.editLetterRequest(id: Int, content: String, type: Int, images: List<String>): Boolean {
    return suspendCoroutine { continuation ->
        val bodyBuilder = MultipartBody.Builder().apply {
            this.setType(MultipartBody.FORM)
            addFormDataPart("letter_id", id.toString())
            addFormDataPart("content", content)
            // The type argument is sent under the form field "public".
            addFormDataPart("public", type.toString())
        }
        val imagePaths = mutableListOf<String>()
        if (images.isNotEmpty()) {
            images.forEach { path ->
                if (path.startsWith("http")) {
                    // Remote images are downloaded into a local temp file first
                    imageClient.newCall(Request.Builder().url(path).build()).execute().use { imageResponse ->
                    if (imageResponse.isSuccessful) {
                        // The downloaded file goes into the application cache directory and is
                        // named after the current time in milliseconds.
                        val targetPath = "${BDGApplication.instance?.cacheDir?.absolutePath}${File.separator}temp_${System.currentTimeMillis()}.png"
                        val targetFile = File(targetPath)
                        imageResponse.body?.byteStream()?.use { iStream ->
                            targetFile.outputStream().use { oStream ->
                                iStream.copyTo(oStream)
                                // A path is recorded only after its bytes are fully copied. A
                                // failed response or a missing body leaves that image out without
                                // raising an error.
                                imagePaths.add(targetPath)
                            }
                        }
                    }
                    }
                } else {
                    imagePaths.add(path)
                }
            }
        }
        if (imagePaths.isNotEmpty()) {
            val files = mutableListOf<File>()
            imagePaths.forEachIndexed { _, localUri ->
                val file = getFileFromUri(BDGApplication.instance, localUri)
                // One unusable file cancels the whole edit, even if the other images are fine.
                if (file == null || !file.exists()) {
                    continuation.resumeWithException(HyphenateException(-1, "该图片无法发送请更换"))
                    // Returning from the lambda right after resuming stops the loop, so doRequest
                    // is never reached and the continuation is resumed only once.
                    return@suspendCoroutine
                }
                files.add(file)
            }
            // 循环遍历图片
            files.forEach {
                // Every image uses the same bracketed field name so they arrive as one array, and
                // each is labelled image/jpg whatever its real format.
                bodyBuilder.addFormDataPart(
                    "photos[]",
                    it.name,
                    it.asRequestBody("image/jpg".toMediaType())
                )
            }
        }
        val body = bodyBuilder.build()
        // EditLetterCallback receives the continuation and is responsible for resuming it.
        HttpUtils.doRequest(ApiConstant.BOX.EDIT_REPLY_LETTER, "POST", null, body, EditLetterCallback(continuation))
    }
}
