/*
 * Adapts an OkHttp response to a Boolean continuation. It resumes with true when the status is
 * HTTP_OK and the JSON "code" is 200, and with an exception otherwise. The caller creates the
 * continuation and hands this object to the request as its callback.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * A continuation may be resumed only once, so each instance serves a single request.
 */
class ChangeBoxBgInfoCallback(private val continuation: Continuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // HTTP_OK is 200, the same transport check the inline callbacks make with a literal.
        if (response.code == HttpURLConnection.HTTP_OK) {
            try {
            val responseStr = response.body?.string()
            val data = if (responseStr == null) null else JSONObject(responseStr)
            val code = data?.getInt("code")
            if (code == null || code != 200) {
                continuation.resumeWithException(HyphenateException(code!!, data!!.getString("msg")))
            } else {
                continuation.resume(true)
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // The body is unread on this path, so the response is closed here before failing.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
