/*
 * Resumes a Boolean continuation from an OkHttp call: true when both the HTTP status and the JSON
 * "code" are 200, otherwise an exception. Both the parsing and the code check sit inside one try
 * block, so any exception thrown there resumes the coroutine instead of reaching OkHttp.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Callback
import org.json.JSONObject

// 回调类 - 将异步回调转换为协程
class ReportCallback(private val continuation: Continuation<Boolean>) : Callback {

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        // 调用 onFailure 回调，让协程捕获异常
        continuation.resumeWithException(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // Only HTTP 200 has its body parsed; other statuses fail below with the status code and
        // reason phrase.
        if (response.code == 200) {
            try {
            val body = response.body
            var result: JSONObject? = null
            if (body != null) {
                result = JSONObject(body.string())
            }
            var code: Int? = null
            if (result != null) {
                code = result.getInt("code");
            }
            // The error carries the server's "msg" text. A body without "msg" fails with the
            // parse error instead.
            if (code == null || code != 200) {
                continuation.resumeWithException(
                    HyphenateException(
                        code!!,
                        result!!.getString("msg")
                    )
                )
            } else {
                continuation.resume(true)
            }
            } catch (e: Exception) {
                // Catches a non-JSON body, a missing "code" or a missing "msg", and passes the
                // exception to the waiting coroutine.
                continuation.resumeWithException(e)
            }
        } else {
            // A non-200 HTTP status fails here without reading the body.
            continuation.resumeWithException(
                HyphenateException(
                    response.code,
                    response.message
                )
            )
        }
    }
}
