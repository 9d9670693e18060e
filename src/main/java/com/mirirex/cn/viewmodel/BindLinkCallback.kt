/*
 * Turns an OkHttp callback into the result of a suspended coroutine that expects a
 * BoxMessageBindResultBean. An IO failure resumes the continuation with that exception. On HTTP
 * 200 the body is read as JSON, and an inner "code" of 200 maps "data" through Gson into the bean.
 * Any other status, inner code or JSON error resumes with an exception instead.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageBindResultBean
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hyphenate.exceptions.HyphenateException

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class BindLinkCallback(private val continuation: Continuation<com.mirirex.cn.bean.BoxMessageBindResultBean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // There are two status levels: the HTTP status here and the body's own "code" field below,
        // so HTTP 200 with code 401 still fails.
        if (response.code == 200) {
            val responseBody = response.body
            try {
                val result = JSONObject(responseBody?.string())
                val code = result.getInt("code")
                if (code == 200) {
                    val data = result.getJSONObject("data")
                    val boxMessageBindResultBean = Gson().fromJson(data.toString(), BoxMessageBindResultBean::class.java)
                    continuation.resume(boxMessageBindResultBean)
                } else {
                    // The caller gets the server's "msg" text before HttpUtils.checkResponseCode
                    // handles the code.
                    continuation.resumeWithException(HyphenateException(code, result.getString("msg")))
                    HttpUtils.checkResponseCode(code)
                }
            } catch (e: JSONException) {
                continuation.resumeWithException(e)
            } catch (e: JsonParseException) {
                continuation.resumeWithException(e)
            }
        } else {
            // The body is never read on this path, so the response is closed here.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
