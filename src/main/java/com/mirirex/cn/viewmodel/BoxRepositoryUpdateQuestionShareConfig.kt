/*
 * Sends a multipart form that updates the answer-sharing settings of one poll, then suspends until
 * the server replies and returns the parsed QuestionShareData. The work runs on the IO dispatcher,
 * and suspendCoroutine turns the Callback given to HttpUtils.doRequest into one resume. That
 * resume carries the decoded data on success, or an exception for a transport failure, a bad HTTP
 * status, a bad API code or a parse error.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/* 更新答题分享链接 */
suspend fun BoxRepository.updateQuestionShareConfigBlock(source: String, pollId: String, content: String, filePath: String):
        QuestionShareData = withContext(Dispatchers.IO) {
    suspendCoroutine {
        // The form always has source and poll_id. The content and image parts are added only when
        // their arguments are non-empty, so an empty string leaves the field out instead of
        // sending a blank value.
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("source", source)
                .addFormDataPart("poll_id", pollId)
        if (content.isNotEmpty()) {
            multipartBuilder.addFormDataPart("content", content)
        }
        if (filePath.isNotEmpty()) {
            val file = getFileFromUri(BDGApplication.instance, filePath)
            // If no existing file is resolved from the path, the image part is left out and the
            // request is still sent.
            if (file?.exists() == true) {
                // The file is labelled image/jpg whatever its real format.
                val fileBody = file.asRequestBody("image/jpg".toMediaType())
                multipartBuilder.addFormDataPart("image", file.name, fileBody)
            }
        }
        HttpUtils.doRequest(ApiConstant.BOX.UPDATE_QUESTION_SHARE_CLIENT_INFO, "POST"
                , null, multipartBuilder.build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Both the HTTP status and the code field inside the JSON body must be 200 to
                // produce a result.
                if (response.code == 200) {
                    try {
                        val dataJson = response.body?.string()
                        val dataObj = if (dataJson != null) JSONObject(dataJson) else null
                        val resultCode = dataObj?.getInt("code")
                        // For example, {"code":200,"data":{...}} resumes with the data object
                        // mapped by Gson. Any other code resumes with a HyphenateException that
                        // carries that code and the body's msg.
                        if (resultCode == 200) {
                            val contentJson = dataObj!!.getJSONObject("data")
                            val shareData = Gson().fromJson(contentJson.toString(), QuestionShareData::class.java)
                            it.resume(shareData)
                        } else
                            it.resumeWithException(HyphenateException(resultCode!!, dataObj!!.getString("msg")))
                    } catch (e: Exception) {
                        // This resumes the coroutine with JSON parse errors, a missing data or msg
                        // key, or the exception that the !! operators raise when the body is
                        // absent.
                        it.resumeWithException(e)
                    }
                } else {
                    // On this path the body is never read, so the response is closed here before
                    // the call fails with the HTTP code and reason phrase.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
    }
}
