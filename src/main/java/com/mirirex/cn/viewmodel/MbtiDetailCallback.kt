/*
 * Bridges an OkHttp response into a coroutine that is waiting for one MBTI detail unlock result,
 * as a reusable Callback object instead of an inline one. The caller passes in the Continuation
 * obtained from suspendCoroutine and hands this callback to the request. The callback then resumes
 * that continuation either with the parsed object or with an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.MBTIDetailUnlockBean
import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class MbtiDetailCallback(private val continuation: Continuation<MBTIDetailUnlockBean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            response.body?.let {
                try {
                    val responseBody = it.string()
                    val jsonObject = JSONObject(responseBody)
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")
                    if (code == 200) {
                        val gson = Gson()
                        // Here "data" is a single JSON object, so the plain class token is enough,
                        // unlike the list loaders that need a TypeToken.
                        val mbtiDetailUnlockBean = gson.fromJson(jsonObject.get("data").toString(), MBTIDetailUnlockBean::class.java)
                        continuation.resume(mbtiDetailUnlockBean)
                    } else {
                        continuation.resumeWithException(
                            com.hyphenate.exceptions.HyphenateException(
                                code,
                                msg
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse failures report code 0, with the parser's message appended after the
                    // fixed failure label.
                    continuation.resumeWithException(
                        com.hyphenate.exceptions.HyphenateException(
                            0,
                            "解析失败: ${e.message}"
                        )
                    )
                }
            }
        } else {
            // Closing the unread body frees the connection before the HTTP status, e.g. 404, is
            // raised.
            response.close()
            continuation.resumeWithException(
                com.hyphenate.exceptions.HyphenateException(
                    response.code,
                    "请求失败: ${response.message}"
                )
            )
        }
    }
}
