/*
 * Sends a letter's public status to the server and suspends until the OkHttp callback answers. It
 * resumes with true only when both the HTTP status and the JSON "code" field are 200. Any other
 * outcome resumes the caller with an exception: the IOException from a failed call, a
 * HyphenateException carrying the server's code and "msg", or one carrying the HTTP status and
 * message when the status isn't 200.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 设置信件的公开状态
 */
suspend fun modifyLetterPublic(letterId: Int, replyLetterOneId: String?, type: Int): Boolean =
    suspendCoroutine {
        val params = HashMap<String, String>()
        params["letter_id"] = letterId.toString()
        // A null reply id is sent as an empty string, so the "reply_letter_id" key is always
        // present in the form.
        params["reply_letter_id"] = replyLetterOneId ?: ""
        params["public_status"] = type.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.LETTER_PUBLIC_STATUS,
            "POST",
            null,
            params,
            null,
            object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(
                    call: okhttp3.Call,
                    response: okhttp3.Response
                ) {
                    if (response.code == 200) {
                        try {
                            val resStr = response.body?.string()
                            val json = if (resStr != null) JSONObject(resStr) else null
                            // For a body like {"code":200} this yields 200 and the caller gets
                            // true. An empty body leaves json null, so the !! below throws, and
                            // the catch passes that exception on to the caller.
                            val resultCode = json?.getInt("code")
                            if (resultCode != null && resultCode == 200) {
                                it.resume(true)
                            } else {
                                val msg = json!!.getString("msg")
                                it.resumeWithException(HyphenateException(resultCode!!, msg))
                                HttpUtils.checkResponseCode(resultCode)
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(e)
                        }
                    } else {
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            }
        )
    }
