/*
 * Posts a box letter's id, type and background colour to the letter colour endpoint and suspends
 * until ChangeBoxLetterTextColorCallback resumes it.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody

suspend fun BoxRepository.changeBoxLetterTextColorBlock(
    id: Int?,
    type: Int,
    backgroundColor: Int?
) = suspendCoroutine<BoxLetterBgBean?> { continuation ->
    val multipartBuilder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("letter_id", id.toString())
        .addFormDataPart("type", type.toString())
        .addFormDataPart("background_color",backgroundColor.toString())
    val requestBody = multipartBuilder.build()
    // The form has only these three text fields and no file part.
    HttpUtils.doRequest(
        ApiConstant.BOX.CHANGE_LETTER_BG_COLOR,
        "POST",
        null,
        requestBody,
        ChangeBoxLetterTextColorCallback(continuation)
    )
}
