/*
 * Turns the account-check reply into a coroutine result: a user on code 200, and otherwise an
 * exception carrying the server, HTTP or parse error.
 */
package com.mirirex.cn.viewmodel

import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class CheckAccountCallback(private val continuation: Continuation<AppUserInfo>): Callback {


    /**
     * Network errors reach the caller as the original IOException.
     */
    override fun onFailure(call: Call, e: IOException) {
        //2.接口请求失败的时候调用
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        //3.接口请求成功的时候调用
        if (response.isSuccessful) {
            //判断后台接口返回的状态码是否OK
            val resp = response.body
            resp?.let {body ->
                try {
                    val result = body.string()
                    val res = JSONObject(result)
                    val resCode = res.getInt("code")
                    // getString throws if msg is absent, and this happens before the code check,
                    // so even a success reply without msg is treated as a parse failure.
                    val resMsg = res.getString("msg")
                    if (resCode == 200) {
                        // 响应正常，可以获取返回结果了
                        val user = Gson().fromJson(res.get("data").toString(), AppUserInfo::class.java)
                        continuation.resume(user)
                    } else {
                        val exc = HyphenateException(resCode, resMsg)
                        continuation.resumeWithException(exc)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse error, such as invalid JSON, resumes with code 0 and the exception
                    // message after a prefix.
                    continuation.resumeWithException(
                        HyphenateException(0, "解析失败: ${e.message}")
                    )
                }
            }
        } else {
            // The unread response is closed before failing with the HTTP status as the code; for
            // example, 500 becomes HyphenateException(500, ...).
            response.close()
            continuation.resumeWithException(
                HyphenateException(response.code, "请求失败: ${response.message}")
            )
        }
    }

}
