/*
 * Fetches the share client configuration with a POST that carries no parameters and suspends until
 * the callback resumes the coroutine. When the HTTP status and the JSON "code" are both 200, Gson
 * reads the "data" object into BoxShareChannelDataBean. A different JSON code resumes with a
 * HyphenateException built from that code and "msg". A non-200 HTTP status resumes with one built
 * from the status and message.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxShareChannelDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 读取所有的分享客户端配置
 */
suspend fun queryBoxShareClientConfig(): BoxShareChannelDataBean =
    suspendCoroutine {
        HttpUtils.doRequest(
            ApiConstant.BOX.GET_SHARE_CLIENT_INFO,
            "POST",
            null,
            null,
            null,
            object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // Network failures, such as a timeout or a refused connection, are passed to
                    // the caller unchanged.
                    it.resumeWithException(e)
                }

                override fun onResponse(
                    call: okhttp3.Call,
                    response: okhttp3.Response
                ) {
                    if (response.code == 200) {
                        val resStr = response.body?.string()
                        val json = if (resStr != null) JSONObject(resStr) else null
                        val resultCode = json?.getInt("code")
                        if (resultCode != null && resultCode == 200) {
                            //真实返回json数据
                            val jsonData = json.getJSONObject("data")
                            val data = Gson().fromJson(
                                jsonData.toString(),
                                BoxShareChannelDataBean::class.java
                            )
                            it.resume(data)
                        } else {
                            val msg = json!!.getString("msg")
                            // For a body {"code":500,"msg":"err"}, the caller receives
                            // HyphenateException(500, "err").
                            it.resumeWithException(HyphenateException(resultCode!!, msg))
                        }
                    } else {
                        // The response is closed before resuming because its body is never read on
                        // this path.
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
    }
