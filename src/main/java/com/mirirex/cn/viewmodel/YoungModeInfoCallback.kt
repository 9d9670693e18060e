/*
 * Turns the youth-mode query reply into a YoungModeBean for PersonalRepository.getYongModeInfo. A
 * non-2xx status fails at once; otherwise the JSON envelope's code decides between parsing data
 * with Gson and resuming with HyphenateException.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.YoungModeBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

/**
 * 查询青少年模式回调
 */
class YoungModeInfoCallback(private val continuation: Continuation<YoungModeBean>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        continuation.resumeWithException(e)
    }
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // isSuccessful accepts any 2xx status. The early return keeps the body branch below from
        // running after the continuation has already been resumed.
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, "请求失败: ${response.message}"))
            return
        }
        response.body?.let { body ->
            try {
                val jsonStr = body.string()
                val jsonObj = JSONObject(jsonStr)
                val code = jsonObj.getInt("code")
                val msg = jsonObj.getString("msg")
                if(code == 200){
                    val youngModeJson = jsonObj.get("data").toString()
                    val youngModeBean = Gson().fromJson(youngModeJson, YoungModeBean::class.java)
                    continuation.resume(youngModeBean)
                }else{
                    continuation.resumeWithException(HyphenateException(code, msg))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Malformed JSON, a missing code, msg or data field, or a Gson failure all arrive
                // as code 0, with the cause's message appended.
                continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
            }
        }
    }
}
