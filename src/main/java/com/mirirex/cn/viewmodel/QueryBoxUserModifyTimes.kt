/*
 * Asks the server how many modifications the current user may still make and suspends until the
 * answer arrives, returning it as a BoxUserModifyLimitBean. The request is a bare POST. The
 * callback resumes the coroutine with the parsed "data" object when the HTTP status and the JSON
 * "code" are both 200. Otherwise it resumes with an exception carrying the JSON code and "msg",
 * the HTTP status and message, or the network IOException.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxUserModifyLimitBean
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
 * 查询当前可以修改的次数
 */
suspend fun queryBoxUserModifyTimes(): BoxUserModifyLimitBean = suspendCoroutine {
    HttpUtils.doRequest(
        ApiConstant.BOX.GET_MODIFY_USER_LIMIT,
        "POST",
        null, null, null,
        object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(
                call: okhttp3.Call,
                response: okhttp3.Response
            ) {
                if (response.code == 200) {
                    val resStr = response.body?.string()
                    val json = if (resStr != null) JSONObject(resStr) else null
                    // The HTTP status and the JSON code are separate checks, so a 200 response can
                    // still carry an error code in its body.
                    val resultCode = json?.getInt("code")
                    if (resultCode != null && resultCode == 200) {
                        //真实返回json数据
                        val jsonData = json.getJSONObject("data")
                        val data = Gson().fromJson(
                            jsonData.toString(),
                            BoxUserModifyLimitBean::class.java
                        )
                        it.resume(data)
                    } else {
                        val msg = json!!.getString("msg")
                        it.resumeWithException(HyphenateException(resultCode!!, msg))
                        // The same JSON code shown in the exception is also handed to
                        // HttpUtils.checkResponseCode.
                        HttpUtils.checkResponseCode(resultCode)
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
