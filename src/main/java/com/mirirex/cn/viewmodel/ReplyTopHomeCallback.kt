/*
 * Resumes a Boolean continuation from an OkHttp call using a two-level check: HTTP 200 and a JSON
 * "code" of 200 give true. A transport failure, another HTTP status or another envelope code
 * resumes with an exception. Unlike the reply-letter callback, this one does not pass the code to
 * HttpUtils.checkResponseCode.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ReplyTopHomeCallback(private val continuation: Continuation<Boolean>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            val body = response.body
            var result: JSONObject? = null
            var code: Int? = null
            try {
                if (body != null) {
                    // body.string() reads the whole body and consumes it, so the body can be read
                    // only once.
                    result = JSONObject(body.string())
                }
                if (result != null) {
                    code = result.getInt("code");
                }
            } catch (e: Exception) {
                // Parse errors resume the coroutine here, and the return skips the code check.
                continuation.resumeWithException(e)
                return
            }
            if (code == null || code != 200) {
                // A missing "msg" becomes "", for example {"code":403} fails with code 403 and an
                // empty message.
                continuation.resumeWithException(
                    HyphenateException(
                        code!!,
                        result!!.optString("msg")
                    )
                )
            } else {
                continuation.resume(true)
            }
        } else {
            // A non-200 HTTP status fails with the status code and reason phrase, and the body is
            // left unread.
            continuation.resumeWithException(
                HyphenateException(
                    response.code,
                    response.message
                )
            )
        }
    }
}
