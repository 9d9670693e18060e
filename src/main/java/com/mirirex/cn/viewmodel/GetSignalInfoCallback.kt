/*
 * Turns an OkHttp response into the result of a coroutine waiting for one SignalInfoBean. On HTTP
 * 200 with body "code" 200, Gson maps the "data" object to the bean. A different body code fails
 * with that code and "msg". onFailure passes the IOException through unchanged, but every failure
 * inside onResponse reaches the coroutine as a HyphenateException.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.SignalInfoBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.json.JSONObject

class GetSignalInfoCallback(private val continuation: Continuation<SignalInfoBean>) : Callback{

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.code == 200) {
                val jsonObject = response.body?.string()?.let { JSONObject(it) }
                val code = jsonObject?.getInt("code")
                if (code != null && code == 200) {
                    val dataJson = jsonObject!!.getJSONObject("data")
                    val gson = Gson()
                    val dataBean = gson.fromJson(dataJson.toString(), SignalInfoBean::class.java)
                    continuation.resume(dataBean)
                } else {
                    continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                }
            } else {
                // A non-200 status fails with code 2 and uses the body text, not the status
                // message, as the error message.
                continuation.resumeWithException(HyphenateException(2, response.body?.string()))
            }
        } catch (e: Exception) {
            // Any parse or null error is rewrapped with code 2 and keeps only the original
            // message.
            continuation.resumeWithException(HyphenateException(2, e.message))
        }
    }

}
