/*
 * Turns an OkHttp response into the result of a suspended searchUser call: network failures,
 * non-200 HTTP statuses and non-200 body codes each resume the continuation with an exception,
 * while success resumes it with the Gson-parsed data object.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class SearchUserCallback(
    private val continuation: Continuation<BoxSearchUserDataBean>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            // runCatching gathers JSON, Gson and the thrown HyphenateException into one Result, so
            // resumeWith below resumes the caller once either way.
            val result = runCatching {
                val json = response.body?.string()?.let { JSONObject(it) }
                val code = json?.getInt("code")
                if (code == 200) {
                    val dataStr = json?.getJSONObject("data")
                    Gson().fromJson(dataStr.toString(), BoxSearchUserDataBean::class.java)
                } else {
                    throw HyphenateException(code!!, json?.getString("msg"))
                }
            }
            continuation.resumeWith(result)
        } else {
            // The body is never read on this branch, so it is closed here; on the 200 branch,
            // string() consumes and closes it.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
