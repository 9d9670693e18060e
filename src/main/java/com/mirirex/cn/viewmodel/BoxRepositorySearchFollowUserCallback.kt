/*
 * Completes a suspended follow search from its OkHttp reply. IO failures, non-200 HTTP statuses, a
 * JSON "code" other than 200 and parsing errors all resume the coroutine with an exception.
 * Otherwise Gson maps the "data" object onto BoxSearchUserDataBean.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserDataBean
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

class BoxRepositorySearchFollowUserCallback(private val continuation: Continuation<BoxSearchUserDataBean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
                // string() reads the body fully and closes it, so the success path needs no close.
                val responseContent = response.body?.string()
                val responseJson =
                    if (responseContent != null) JSONObject(responseContent) else null
                val code = responseJson?.getInt("code")
                if (code == null || code != 200) {
                    continuation.resumeWithException(
                        HyphenateException(
                            code!!,
                            responseJson!!.getString("msg")
                        )
                    )
                } else {
                    // getJSONObject requires "data" to be an object; an array or a missing key
                    // throws JSONException, which the catch below handles.
                    continuation.resume(Gson().fromJson(responseJson!!.getJSONObject("data").toString(), BoxSearchUserDataBean::class.java))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // Only this branch closes the response, because its body is never read.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
