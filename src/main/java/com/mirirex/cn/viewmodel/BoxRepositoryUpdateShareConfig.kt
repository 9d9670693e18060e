/*
 * Sends the general share settings as a multipart form, then suspends on the IO dispatcher until
 * the server answers and returns a BoxShareChannelContentBean. A single Callback resumes the
 * coroutine once. It resumes with the Gson-mapped data object when both the HTTP status and the
 * JSON code are 200, and with an exception otherwise.
 */
package com.mirirex.cn.viewmodel

import android.text.TextUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.BoxShareChannelContentBean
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

/* 更新分享链接 */
suspend fun BoxRepository.updateShareConfigBlock(type: String, content: String, filePath: String):
        BoxShareChannelContentBean = withContext(Dispatchers.IO) {
    suspendCoroutine {
        // The type argument is sent under the form field name source.
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("source", type)
        // Here TextUtils.isEmpty decides inclusion, so an empty content string or file path omits
        // that part entirely.
        if (!TextUtils.isEmpty(content))
            multipartBuilder.addFormDataPart("content", content)
        if (!TextUtils.isEmpty(filePath)) {
            val file = getFileFromUri(BDGApplication.instance, filePath)
            // If the path does not resolve to an existing file, the request goes out without an
            // image and does not fail.
            if (file?.exists() == true) {
                val fileBody = file.asRequestBody("image/jpg".toMediaType())
                // The part is named image, carries the file's own name, and is labelled image/jpg.
                multipartBuilder.addFormDataPart("image", file.name, fileBody)
            }
        }
        HttpUtils.doRequest(ApiConstant.BOX.UPDATE_SHARE_CLIENT_INFO, "POST"
                , null, multipartBuilder.build(), object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A transport error fails through onFailure. A reply with a status other than 200
                // fails in the else branch without its body ever being parsed.
                if (response.code == 200) {
                    try {
                        val dataJson = response.body?.string()
                        val dataObj = if (dataJson != null) JSONObject(dataJson) else null
                        val resultCode = dataObj?.getInt("code")
                        // A null body or null dataObj leaves resultCode null and lands in the else
                        // branch, where the !! throws and the catch below reports that failure.
                        if (resultCode == 200) {
                            val contentJson = dataObj!!.getJSONObject("data")
                            val channelBean = Gson().fromJson(contentJson.toString(), BoxShareChannelContentBean::class.java)
                            it.resume(channelBean)
                        } else
                            it.resumeWithException(HyphenateException(resultCode!!, dataObj!!.getString("msg")))
                    } catch (e: Exception) {
                        // Every parse or lookup error becomes the coroutine's exception, so the
                        // caller never waits forever.
                        it.resumeWithException(e)
                    }
                } else {
                    // The unread response is closed here before the caller receives the HTTP code
                    // and message.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
    }
}
