/*
 * Completes the coroutine started by requestFollow from an OkHttp response. Transport errors and
 * non-200 HTTP statuses resume it with an exception. A 200 body is parsed as JSON and its "code"
 * field is checked. When that code is 200, "data" is mapped to BoxFollowResultBean and the
 * coroutine resumes with it. Otherwise the coroutine fails with the server code and "msg", and the
 * code is passed to HttpUtils.checkResponseCode.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.BoxFollowResultBean
import com.mirirex.cn.helper.HttpUtils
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

class FollowCallback(private val continuation: Continuation<BoxFollowResultBean?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
            // string() consumes the body, so it is read only once.
            val responseString = response.body?.string()
            val res = responseString?.let { JSONObject(it) }
            val serverCode = res?.getInt("code")
            // A null body leaves serverCode null and takes the else branch. There, serverCode!!
            // throws, and the catch below turns that into the failure.
            if (serverCode == 200) {
                val data = res.getJSONObject("data")
                val boxUserInfo = Gson().fromJson(data.toString(), BoxFollowResultBean::class.java)
                continuation.resume(boxUserInfo)
                // The event is sent only after a successful resume.
                BDGApplication.instance.sendEvent("box_follow_changed")
            } else {
                // If "msg" is missing, getString throws before this resume runs, and the catch
                // reports a JSONException instead.
                continuation.resumeWithException(
                    HyphenateException(
                        serverCode!!,
                        res!!.getString("msg")
                    )
                )
                HttpUtils.checkResponseCode(serverCode)
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // The body is not read on this path, so it is closed here to release the connection.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
