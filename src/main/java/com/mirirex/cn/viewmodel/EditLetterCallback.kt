/*
 * Adapts an OkHttp Callback to a suspended Continuation<Boolean>. A network IOException, an HTTP
 * status other than 200, a JSONException while reading the body, or a JSON code other than 200
 * each resume the caller with an exception.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.helper.HttpUtils
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/** Resumes with true when the HTTP status and the JSON "code" are both 200. */
internal class EditLetterCallback(private val continuation: Continuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code != 200) {
            response.close()
            // The body is closed before resuming. The HTTP status and message become the
            // HyphenateException's code and text.
            continuation.resumeWithException(HyphenateException(response.code, response.message))
            return
        }
        val result: JSONObject
        val code: Int
        try {
            result = JSONObject(response.body!!.string())
            code = result.getInt("code")
        } catch (e: JSONException) {
            continuation.resumeWithException(e)
            return
        }
        if (code == 200) {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(HyphenateException(code, result.optString("msg")))
            // This runs after the continuation has already been resumed with the failure, and
            // hands the server code on to HttpUtils for its own checks.
            HttpUtils.checkResponseCode(code)
        }
    }
}
