/*
 * Bridges the OkHttp reply of the enable-youth-mode request into a suspended coroutine.
 * PersonalRepository.openYoungMode passes in its continuation, and OkHttp calls one of the two
 * methods, which resumes it with true or with an exception.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

/**
 * 开启青少年模式回调
 */
class OpenYoungModeCallback(private val continuation: Continuation<Boolean>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        continuation.resumeWithException(e)
    }
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // Two checks must pass: the HTTP status must be exactly 200, then the JSON body's code
        // field must be 200. For example, {"code":403,"msg":"x"} resumes with
        // HyphenateException(403, "x").
        if(response.code == 200){
            val jsonObj = response.body?.let { body ->
                JSONObject(body.string())
            }
            val code = jsonObj?.getInt("code")
            if(code == null || code != 200){
                val msg = jsonObj?.getString("msg")
                continuation.resumeWithException(HyphenateException(code!!, msg))
            }else{
                continuation.resume(true)
            }
        }else{
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
