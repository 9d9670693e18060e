/*
 * Settles the suspended letter-reply report: true when both the HTTP status and the JSON "code"
 * are 200, otherwise the coroutine resumes with an IOException, a parsing error or a
 * HyphenateException.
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

class BoxRepositoryReportHomeLetterReplyCallback(private val continuation: Continuation<Boolean>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
                // Reading the body with string() also closes it, so this branch needs no explicit
                // close.
                val responseContent = response.body?.string()
                val responseJson = if (responseContent != null) JSONObject(responseContent) else null
                val code = responseJson?.getInt("code")
                if (code == null || code != 200) {
                    continuation.resumeWithException(HyphenateException(code!!, responseJson!!.getString("msg")))
                }else {
                    continuation.resume(true)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            response.close()
            // An HTTP 500 with reason "Internal Server Error" becomes HyphenateException(500,
            // "Internal Server Error").
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
