/*
 * Builds a multipart form of a box's background settings and posts it to the box background
 * endpoint. The caller stays suspended until ChangeBoxBgInfoCallback resumes it with a Boolean or
 * an exception.
 */
package com.mirirex.cn.viewmodel

import android.text.TextUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun BoxRepository.changeBoxBgInfoBlock(
    alpha: String,
    style: String,
    fontWeight: Int,
    glass: Int,
    fontColor: String,
    bgImage: String
) = suspendCoroutine<Boolean> { continuation ->
    val multipartBuilder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("opacity", alpha)
        .addFormDataPart("style", style)
        .addFormDataPart("fontWeight", fontWeight.toString())
    // A glass value of -1 means the glass part is left out of the form.
    if (glass != -1) {
        multipartBuilder.addFormDataPart("glass", glass.toString())
    }
    if (fontColor.isNotEmpty()) {
        // A hash is prefixed, so ff0000 is posted as #ff0000.
        multipartBuilder.addFormDataPart("font_color","#$fontColor")
    }
    if (!TextUtils.isEmpty(bgImage)) {
        // Text starting with http is sent as the image address. Other text is read as a local file
        // and uploaded as a JPEG.
        if (bgImage.startsWith("http")) {
            multipartBuilder.addFormDataPart("background_image", bgImage)
        } else {
            val file = getFileFromUri(BDGApplication.getInstance(), bgImage)
            // If no file is found, the image part is dropped and the request is still sent.
            if (file != null && file.exists()) {
                multipartBuilder.addFormDataPart(
                    "background_image",
                    file.name,
                    file.asRequestBody("image/jpg".toMediaType())
                )
            }
        }
    }
    val requestBody = multipartBuilder.build()
    HttpUtils.doRequest(
        ApiConstant.BOX.CHANGE_BG,
        "POST",
        null,
        requestBody,
        ChangeBoxBgInfoCallback(continuation)
    )
}
