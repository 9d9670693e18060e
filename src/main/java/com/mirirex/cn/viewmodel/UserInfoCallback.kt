/*
 * Completes the coroutine from requestBoxUserInfo. It follows the same HTTP and server-code checks
 * as the follow callback but maps "data" to BoxUserInfo and sends no event. Only reading and
 * parsing the body are guarded by try. A missing "msg" does not throw, because optString is used.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxUserInfo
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

class UserInfoCallback(private val continuation: Continuation<BoxUserInfo?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            val res: JSONObject?
            val serverCode: Int?
            try {
                // string() consumes the body, and a null body leaves both res and serverCode null.
                res = response.body?.string()?.let { JSONObject(it) }
                serverCode = res?.getInt("code")
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Returning after the resume keeps the code below from running with unassigned
                // values.
                return
            }
            // serverCode equal to 200 implies res is non-null, which lets res be used without a
            // null check.
            if (serverCode == 200) {
                val data = res.getJSONObject("data")
                val boxUserInfo = Gson().fromJson(data.toString(), BoxUserInfo::class.java)
                continuation.resume(boxUserInfo)
            } else {
                continuation.resumeWithException(
                    HyphenateException(
                        serverCode!!,
                        res!!.optString("msg")
                    )
                )
                // This runs after the coroutine has already been failed with the same code.
                HttpUtils.checkResponseCode(serverCode)
            }
        } else {
            // The body is not read on this path, so it is closed to free the connection.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
