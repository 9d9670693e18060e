/*
 * Adapts an OkHttp callback to a suspended coroutine. The continuation resumes with true only when
 * both the HTTP status and the JSON body's code are 200. Every other path resumes it with an
 * exception.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class PersonalNewViewModelChangeBackgroundUrlCallback(private val continuation: Continuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if(response.code == 200) {
            Log.e("feedback","response Data:$response")
            try {
            // A null body leaves jsonObject and code null, so code!! below throws; the catch
            // forwards that, and any JSON parsing error, to the continuation.
            val jsonObject = response.body?.string()?.let { JSONObject(it) }
            val code = jsonObject?.getInt("code")
            if (code == 200) {
                continuation.resume(true)
            } else {
                continuation.resumeWithException(
                    HyphenateException(code!!, jsonObject?.getString("msg"))
                )
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }else{
            // Non-200 HTTP statuses skip the body and resume with the status code and message.
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
