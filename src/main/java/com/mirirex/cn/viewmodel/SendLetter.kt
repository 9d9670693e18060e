/*
 * Builds a multipart form for a letter and suspends until SendLetterCallback reports the server's
 * verdict. Optional hanging fields are added only when non-empty, and every image URI is first
 * resolved to a File through boxRepository; if any one cannot be resolved, the call fails before
 * any request is sent.
 */
package com.mirirex.cn.viewmodel

import android.text.TextUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.File
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun sendLetter(
    phone: String,
    content: String,
    userAgent: String,
    city: String,
    selectedHangingId: String?,
    selectedHangingEdition: String?,
    images: List<String>,
    boxRepository: BoxRepository
): Boolean = suspendCoroutine { continuation ->
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart("toIphone", phone)
    builder.addFormDataPart("content", content)
    builder.addFormDataPart("useragent", userAgent)
    builder.addFormDataPart("city", city)
    // TextUtils.isEmpty treats null and an empty string alike, so the !! below cannot throw.
    if (!TextUtils.isEmpty(selectedHangingId)) {
        builder.addFormDataPart("hanging_id", selectedHangingId!!)
    }
    if (!TextUtils.isEmpty(selectedHangingEdition)) {
        builder.addFormDataPart("hanging_edition", selectedHangingEdition!!)
    }
    if (images.isNotEmpty()) {
        val files = ArrayList<File>()
        for (i in images.indices) {
            val uri = images[i]
            val file =
                boxRepository.getFileFromUri(BDGApplication.instance, uri)
            // Fail on the first unusable image, for example the second of three, and return so
            // doRequest is never called and the continuation is resumed only once.
            if (file == null || !file.exists()) {
                continuation.resumeWithException(
                    HyphenateException(
                        -1,
                        "该图片无法发送请更换"
                    )
                )
                return@suspendCoroutine
            }
            files.add(file)
        }
        // Files are attached only after all of them have been checked, each under the repeated
        // photos[] field with its own file name.
        files.forEach {
            builder.addFormDataPart(
                "photos[]",
                it.name,
                it.asRequestBody("image/jpg".toMediaType())
            )
        }
    }
    val requestBody = builder.build()
    HttpUtils.doRequest(
        ApiConstant.BOX.SEND_LETTER,
        "POST",
        null,
        requestBody,
        SendLetterCallback(continuation)
    )
}
