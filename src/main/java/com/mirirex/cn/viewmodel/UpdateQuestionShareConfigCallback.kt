/*
 * Completes a suspended request for question-share configuration: an HTTP 200 whose body code is
 * also 200 resumes the caller with the data object mapped by Gson into QuestionShareData, and any
 * other outcome resumes it with an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.QuestionShareData
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class UpdateQuestionShareConfigCallback(
    private val continuation: Continuation<QuestionShareData>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
                val json = response.body?.string()?.let { JSONObject(it) }
                val code = json?.getInt("code")
                if (code == 200) {
                    // The data object is turned back into text with toString and parsed by Gson; a
                    // missing data key makes getJSONObject throw a JSONException, which is caught
                    // below.
                    val dataStr = json?.getJSONObject("data")
                    val data = Gson().fromJson(dataStr.toString(), QuestionShareData::class.java)
                    continuation.resume(data)
                } else {
                    continuation.resumeWithException(HyphenateException(code!!, json?.getString("msg")))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // The unread body is closed here before failing with the HTTP status code and message.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
