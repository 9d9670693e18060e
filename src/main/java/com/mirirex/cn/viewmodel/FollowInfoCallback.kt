/*
 * Bridges an OkHttp callback to a suspended coroutine that waits for a BoxUserFollowInfoBean. I/O
 * failures, HTTP statuses other than 200 and business codes other than 200 resume it with an
 * exception. Only a body whose "code" is 200 resumes it with the bean built from that body's
 * "data" object.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxUserFollowInfoBean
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

class FollowInfoCallback(private val continuation: Continuation<BoxUserFollowInfoBean>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
            val jsonObject = response.body?.string()?.let { JSONObject(it) }
            val code = jsonObject?.getInt("code")
            // A missing body leaves code null, so code!! throws a NullPointerException, and the
            // catch below resumes with that exception.
            if (code != 200) {
                continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                HttpUtils.checkResponseCode(code)
            } else {
                val data = jsonObject!!.getJSONObject("data")
                // Gson maps only the nested "data" object, for example the {...} in
                // {"code":200,"data":{...}}, not the outer envelope.
                val bean = Gson().fromJson(data.toString(), BoxUserFollowInfoBean::class.java)
                continuation.resume(bean)
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }

}
