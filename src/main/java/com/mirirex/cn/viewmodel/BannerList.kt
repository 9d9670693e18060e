/*
 * Fetches the banner list as a suspend call by wrapping a callback-style POST in suspendCoroutine,
 * so the calling coroutine waits until OkHttp reports back. The reply must be a JSON envelope with
 * an integer "code", a string "msg" and a "data" array. Only code 200 yields the parsed list;
 * transport errors, non-2xx statuses, other codes and parse errors reach the caller as thrown
 * exceptions.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PersonalBanner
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

// 获取banner列表
suspend fun getBannerList(): List<PersonalBanner> =
        suspendCoroutine { continuation ->
            val map = HashMap<String, String>()
            map["os"] = "2"
            HttpUtils.doRequest(
                PersonalRepository.GET_BANNER_LIST,
                "POST",
                    null,
        map,
    null,
        object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    response.body?.let {
                        try {
                            // string() reads the whole body and closes it, so this path needs no
                            // explicit close.
                            val responseBody = it.string()
                            val jsonObject = JSONObject(responseBody)
                            val code = jsonObject.getInt("code")
                            // getString throws when "msg" is absent, so even a code-200 reply
                            // without msg ends in the parse-failure branch.
                            val msg = jsonObject.getString("msg")
                            if (code == 200) {
                                val gson = Gson()
                                // The anonymous TypeToken subclass keeps the List element type at
                                // runtime, so Gson builds PersonalBanner objects rather than
                                // generic maps.
                                val listType = object : TypeToken<List<PersonalBanner>>() {}.type
                                val bannerList = gson.fromJson<List<PersonalBanner>>(jsonObject.get("data").toString(), listType)
                                continuation.resume(bannerList)
                            } else {
                                continuation.resumeWithException(
                                    HyphenateException(
                                        code,
                                        msg
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Any JSON or Gson error becomes a HyphenateException with code 0,
                            // e.g. a plain-text body gives code 0 plus the parser's message.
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
                    // The unread body is closed to release the connection before failing with the
                    // HTTP status, e.g. 500.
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
