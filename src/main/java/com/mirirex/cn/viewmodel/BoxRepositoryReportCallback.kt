/*
 * Turns the OkHttp reply to a report request into the suspended coroutine's result: true only when
 * both the HTTP status and the body's "code" are 200, otherwise an exception.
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

class BoxRepositoryReportCallback(private val continuation: Continuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
                // string() reads and closes the body, so only the non-200 branch below must close
                // the response.
                val responseContent = response.body?.string()
                val responseJson =
                    if (responseContent != null) JSONObject(responseContent) else null
                val code = responseJson?.getInt("code")
                // For example {"code":403,"msg":"x"} resumes with HyphenateException(403, "x").
                if (code == null || code != 200) {
                    continuation.resumeWithException(
                        HyphenateException(
                            code!!,
                            responseJson!!.getString("msg")
                        )
                    )
                } else {
                    continuation.resume(true)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // The body is never read here, so closing releases the connection; the HTTP status and
            // reason phrase become the exception.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
