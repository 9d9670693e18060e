/*
 * Resumes a coroutine that waits for the user's own box home page with the outcome of an OkHttp
 * call, logging each stage under the tag "getMyBoxData". A "code" of 200 yields a BoxUserHomeBean
 * from the "data" object. Other codes, HTTP errors and I/O failures resume with exceptions. The
 * resumed flag stops an exception thrown after a resume from resuming a second time.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.bean.BoxUserHomeBean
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

class MyBoxCallback(
    private val continuation: Continuation<BoxUserHomeBean>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("getMyBoxData", "onFailure: ${e.message}", e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e("getMyBoxData", "response code=${response.code}, message=${response.message}")
        if (response.code == 200) {
            var resumed = false
            try {
                // The body is read once into bodyStr because a response body can be consumed only
                // once, and the same text is needed for both logging and parsing.
                val bodyStr = response.body?.string()
                Log.e("getMyBoxData", "response body: $bodyStr")
                val jsonObject = bodyStr?.let { JSONObject(it) }
                val code = jsonObject?.getInt("code")
                if (code != 200) {
                    // If "msg" is absent, getString throws here before any resume, so the catch
                    // resumes with that JSONException instead of a HyphenateException.
                    Log.e("getMyBoxData", "business error: code=$code, msg=${jsonObject?.getString("msg")}")
                    continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                    resumed = true
                    HttpUtils.checkResponseCode(code)
                } else {
                    val data = jsonObject!!.getJSONObject("data")
                    val bean = Gson().fromJson(data.toString(), BoxUserHomeBean::class.java)
                    Log.e("getMyBoxData", "parse result: $bean")
                    continuation.resume(bean)
                    resumed = true
                }
            } catch (e: Exception) {
                if (resumed) throw e
                Log.e("getMyBoxData", "parse error: ${e.message}", e)
                continuation.resumeWithException(e)
            }
        } else {
            Log.e("getMyBoxData", "http error: ${response.code}, ${response.message}")
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
