/*
 * Resumes a coroutine that waits for the hanging list with the result of an OkHttp call. Unlike
 * the other callbacks, it hands the whole JSON envelope to Gson rather than its "data" object, so
 * HangingListBean is mapped from the top-level fields. Business codes other than 200, HTTP
 * statuses other than 200 and I/O failures resume with exceptions.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class HangingListCallback(private val continuation: Continuation<HangingListBean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            var resumed = false
            try {
                val jsonObject = response.body?.string()?.let { JSONObject(it) }
                val code = jsonObject?.getInt("code")
                // For example, {"code":500,"msg":"busy"} resumes with HyphenateException(500,
                // "busy") before checkResponseCode(500) runs. A null body also reaches this
                // branch, with code null, and fails at code!!.
                if (code != 200) {
                    continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                    resumed = true
                    HttpUtils.checkResponseCode(code)
                } else {
                    val bean = Gson().fromJson(jsonObject!!.toString(), HangingListBean::class.java)
                    continuation.resume(bean)
                    resumed = true
                }
            } catch (e: Exception) {
                if (resumed) throw e
                continuation.resumeWithException(e)
            }
        } else {
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }

}
