/*
 * Loads the frequency-enhance list with the same suspend-over-callback pattern: it issues a POST
 * with no form fields and resumes the coroutine from OkHttp's callback. Only a 2xx reply whose
 * JSON envelope has code 200 becomes a list of EnhanceSignalBean, read from its "data" field. Any
 * other status, code or parsing error reaches the caller as an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.EnhanceSignalBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

// 获取频率增强列表
suspend fun getEnhanceSignalList(): List<EnhanceSignalBean> =
        suspendCoroutine { continuation ->
            HttpUtils.doRequest(
                PersonalRepository.GET_ENHANCE_LIST,
                    "POST",
null,
                null,
                    null,
        object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
            override fun onResponse(call: Call, response: Response) {
                // isSuccessful accepts any status from 200 to 299.
                if (response.isSuccessful) {
                    response.body?.let {
                        try {
                            val responseBody = it.string()
                            val jsonObject = JSONObject(responseBody)
                            val code = jsonObject.getInt("code")
                            // Both fields are read with throwing getters, so a missing key lands
                            // in the catch below rather than in the code check.
                            val msg = jsonObject.getString("msg")
                            if (code == 200) {
                                val gson = Gson()
                                // TypeToken captures the generic element type that erasure would
                                // otherwise lose.
                                val listType = object : TypeToken<List<EnhanceSignalBean>>() {}.type
                                val bannerList = gson.fromJson<List<EnhanceSignalBean>>(jsonObject.get("data").toString(), listType)
                                continuation.resume(bannerList)
                            } else {
                                // A server-side rejection keeps the server's own code and msg,
                                // e.g. code 401 with its message.
                                continuation.resumeWithException(
                                    HyphenateException(
                                        code,
                                        msg
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            continuation.resumeWithException(
                                HyphenateException(
                                    0,
                                    "解析失败: ${e.message}"
                                )
                            )
                        }
                    }
                } else {
                    // Only this branch closes the body explicitly; the success path closes it
                    // through string().
                    response.close()
                    continuation.resumeWithException(
                        HyphenateException(
                            response.code,
                            "请求失败: ${response.message}"
                        )
                    )
                }
            }
        }
                   )
        }
