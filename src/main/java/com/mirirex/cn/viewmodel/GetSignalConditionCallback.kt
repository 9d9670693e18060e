package com.mirirex.cn.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.json.JSONObject

/**
 * Reports every outcome as an Int: -1 for a network failure or an unreadable body, the body's "code" on HTTP 200,
 * otherwise the HTTP status.
 */
class GetSignalConditionCallback(private val continuation: Continuation<Int>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(-1) //服务器异常
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            val code = try {
                val jsonObject = response.body?.string()?.let { JSONObject(it) }
                jsonObject?.getInt("code")!!
            } catch (e: Exception) {
                -1 //服务器异常
            }
            continuation.resume(code)
        } else {
            response.close()
            continuation.resume(response.code)
        }
    }

}
