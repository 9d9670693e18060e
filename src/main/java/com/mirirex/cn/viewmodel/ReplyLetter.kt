/*
 * Builds a multipart form replying to box letter boxId and sends it, suspending until
 * ReplyLetterCallback resumes with true or an exception. Text fields come first and optional
 * hanging fields only when non-empty. One "photos[]" part per image follows, added only after
 * every image URI has resolved through boxRepository to an existing file.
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

internal suspend fun replyLetter(
    boxId: Int,
    boxContent: String,
    public_item: Int,
    selectedHangingId: String?,
    selectedHangingEdition: String?,
    imageList: MutableList<String>,
    boxRepository: BoxRepository
): Boolean {
    return suspendCoroutine { continuation ->
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("id", boxId.toString())
        builder.addFormDataPart("content", boxContent)
        // public_item is sent as its decimal text, for example 1 becomes "1".
        builder.addFormDataPart("public", public_item.toString())
        // TextUtils.isEmpty is true for both null and "", so a null id is omitted and the non-null
        // assertion below is only reached with a real value.
        if (!TextUtils.isEmpty(selectedHangingId)) {
            builder.addFormDataPart("hanging_id", selectedHangingId!!)
        }
        if (!TextUtils.isEmpty(selectedHangingEdition)) {
            builder.addFormDataPart("hanging_edition", selectedHangingEdition!!)
        }
        if (imageList.isNotEmpty()) {
            val files = ArrayList<File>()
            // Every image is resolved before any photo part is added, so a single unusable image
            // stops the whole reply.
            for (i in imageList.indices) {
                val image: String = imageList[i]
                var file: File? = boxRepository.getFileFromUri(BDGApplication.getInstance(), image)
                if (null != file && file.exists()) {
                    files.add(file)
                } else {
                    // The first image that resolves to null or to a missing file fails the call
                    // with code -1 and a fixed message; the return leaves the lambda before any
                    // request is sent.
                    continuation.resumeWithException(
                        HyphenateException(
                            -1,
                            "该图片无法发送请更换"
                        )
                    )
                    return@suspendCoroutine
                }
            }
            for (imageFile in files) {
                // Each part is named after its file and typed image/jpg, whatever the file's
                // actual format.
                builder.addFormDataPart(
                    "photos[]",
                    imageFile.name,
                    imageFile.asRequestBody("image/jpg".toMediaType())
                )
            }
        }

        val multipartBody = builder.build()

        HttpUtils.doRequest(
            ApiConstant.BOX.WRITE_REPLY_LETTER,
            "POST",
            null,
            multipartBody,
            ReplyLetterCallback(continuation)
        );
    }
}
