/*
 * Fetches the MBTI detail for one MBTI value as an MBTIDetailUnlockBean, turning the
 * callback-based HttpUtils request into a suspend call. The block runs under Dispatchers.IO.
 * suspendCoroutine parks the coroutine until one of the two OkHttp callback methods resumes the
 * continuation, and the bean or the exception then reaches the caller. The server reply is read as
 * an envelope with code, msg and data fields, and only code 200 yields a bean.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.MBTIDetailUnlockBean
import com.google.gson.Gson
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

suspend fun getMbtiDetail(mbti: String): MBTIDetailUnlockBean = withContext(Dispatchers.IO) {
    suspendCoroutine {
        val hashMap = HashMap<String, String>()
        // The MBTI value is sent as the single form field "mbti"; for example "INTJ" gives the map
        // {mbti=INTJ}.
        hashMap["mbti"] = mbti
        HttpUtils.doRequest(
            PersonalRepository.GET_MBTI_DETAIL, "POST", null, hashMap, null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures pass the original IOException through unchanged, so callers
                    // must handle both IOException and HyphenateException.
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            try {
                                // body.string() reads the whole body and closes it, so the success
                                // path needs no separate close call.
                                val string = body.string()
                                val json = JSONObject(string)
                                val code = json.getInt("code")
                                // getString throws when "msg" is absent, even if code is 200; that
                                // case lands in the catch below with code 0.
                                val msg = json.getString("msg")
                                if (code == 200) {
                                    val gson = Gson()
                                    val dataBean = gson.fromJson(
                                        json.get("data").toString(),
                                        MBTIDetailUnlockBean::class.java
                                    )
                                    it.resume(dataBean)
                                } else {
                                    it.resumeWithException(
                                        HyphenateException(code, msg)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Invalid JSON, missing keys or a data shape Gson cannot map all
                                // end here as HyphenateException with code 0.
                                it.resumeWithException(
                                    HyphenateException(0, "解析失败: ${e.message}")
                                )
                            }
                        }
                    } else {
                        // The unread response is closed first; its status code and message stay
                        // readable because they are not part of the body.
                        response.close()
                        it.resumeWithException(
                            HyphenateException(response.code, "请求失败: ${response.message}")
                        )
                    }
                }
            }
        )
    }
}
