/*
 * Bridges OkHttp's Callback to a Continuation<UserProperty>, so a coroutine suspended on a request
 * can resume with the result. The continuation passed to the constructor is the only state. Each
 * branch resumes it at most once; a second resume would throw. Success needs both a 2xx status and
 * an envelope code of 200, and the envelope's data field is then mapped by Gson into UserProperty.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.UserProperty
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

/**
 * HTTP回调实现
 */
class UserPropertyCallback(private val continuation: Continuation<UserProperty>) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Transport failures pass the IOException through unchanged to the suspended caller.
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Both a 2xx status and, below, a server code of 200 are needed before data is parsed.
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                try {
                    val string = body.string()
                    val json = JSONObject(string)
                    val code = json.getInt("code")
                    val msg = json.getString("msg")
                    // For example, {"code":200,"msg":"ok","data":{...}} resumes with a
                    // UserProperty, and {"code":401,"msg":"expired"} resumes with
                    // HyphenateException(401, "expired").
                    if (code == 200) {
                        val gson = Gson()
                        val dataBean = gson.fromJson(
                            json.get("data").toString(),
                            UserProperty::class.java
                        )
                        continuation.resume(dataBean)
                    } else {
                        continuation.resumeWithException(
                            HyphenateException(code, msg)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Malformed JSON, missing "code" or "msg", or an unmappable data value all
                    // resume with code 0.
                    continuation.resumeWithException(
                        HyphenateException(0, "解析失败: ${e.message}")
                    )
                }
            }
        } else {
            // The unread body is released before resuming; the HTTP status becomes the exception
            // code.
            response.close()
            continuation.resumeWithException(
                HyphenateException(response.code, "请求失败: ${response.message}")
            )
        }
    }
}
