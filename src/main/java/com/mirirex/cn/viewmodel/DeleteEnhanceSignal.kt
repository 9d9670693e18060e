/*
 * Deletes one frequency-enhance note on the server and suspends until the reply arrives. It
 * returns true only when both the HTTP status and the JSON "code" equal 200; every other outcome
 * resumes the caller with an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

// 删除频率增强
suspend fun deleteEnhanceSignal(id: Int): Boolean =
    suspendCoroutine { continuation ->
        val map = HashMap<String, String>()
        map["note_id"] = id.toString()
        HttpUtils.doRequest(
            ApiConstant.SIGNAL.DELETE_ENHANCE_SIGNAL,
            "POST",
            null,
            map,
            null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // This is an exact 200 check, so a 204 or any other 2xx status goes to the
                    // error branch below.
                    if (response.code == 200) {
                        val s = response.body?.string()
                        // A malformed body fails the coroutine with the JSONException. The return
                        // stops the method so the continuation is not resumed a second time.
                        val jsonObject = try {
                            s?.let { JSONObject(it) }
                        } catch (e: JSONException) {
                            continuation.resumeWithException(e)
                            return
                        }
                        // optInt yields 0 when "code" is missing, so code is null only when the
                        // body itself was null. In that case the exception falls back to the HTTP
                        // status 200 with a null message.
                        val code = jsonObject?.optInt("code")
                        if (code == 200) {
                            continuation.resume(true)
                        } else {
                            continuation.resumeWithException(
                                HyphenateException(
                                    code ?: response.code,
                                    jsonObject?.optString("msg"),
                                )
                            )
                        }
                    } else {
                        response.close()
                        continuation.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            },
        )
    }
