/*
 * Posts the opacity, letter id, type, image type and an optional background image of a box letter
 * to the letter background endpoint. The caller is suspended until ChangeBoxLetterBgCallback
 * resumes it with the parsed BoxLetterBgBean or an exception.
 */
package com.mirirex.cn.viewmodel

import android.text.TextUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun BoxRepository.changeBoxLetterBgInfoBlock(
    alpha: String,
    id: Int?,
    type: Int,
    imageType: Int,
    bgImage: String
) = suspendCoroutine<BoxLetterBgBean?> { continuation ->
    val multipartBuilder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("opacity", alpha)
        .addFormDataPart("letter_id", id.toString())
        .addFormDataPart("type", type.toString())
        .addFormDataPart("image_type", imageType.toString())
    if (!TextUtils.isEmpty(bgImage)) {
        // Text starting with http is posted as the image address. Any other text is resolved to a
        // local file and uploaded as bytes.
        if (bgImage.startsWith("http")) {
            multipartBuilder.addFormDataPart("background_image", bgImage)
        } else {
            val file = getFileFromUri(BDGApplication.getInstance(), bgImage)
            // A missing file leaves out the image part without failing the call.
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
        ApiConstant.BOX.CHANGE_LETTER_BG,
        "POST",
        null,
        requestBody,
        ChangeBoxLetterBgCallback(continuation)
    )
}
