/*
 * Completes a shortcut-login coroutine from an OkHttp response. A successful HTTP reply whose JSON
 * code is 200 is parsed into AppUserInfo, and its token is stored in the "mirirex" preferences
 * under TOKEN before the coroutine resumes.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.SPUtils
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

class ShortcutLoginCallback(private val continuation: Continuation<AppUserInfo>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Transport errors are rethrown in the coroutine as the original IOException.
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                try {
                    val responseData = body.string()
                    val resultO = JSONObject(responseData)
                    val code = resultO.getInt("code")
                    val msg = resultO.getString("msg")
                    // A body code other than 200 becomes a HyphenateException with that code and
                    // msg. Any parsing failure is wrapped with code 0, including a missing code,
                    // msg or data field.
                    if (code == 200) {
                        val data = resultO.get("data")
                        val userInfo = Gson().fromJson(data.toString(), AppUserInfo::class.java)
                        SPUtils.getInstance("mirirex").put("TOKEN",userInfo.token)
                        continuation.resume(userInfo)
                    } else {
                        continuation.resumeWithException(HyphenateException(code,msg))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resumeWithException(HyphenateException(0,"解析失败: ${e.message}"))
                }
            }
        } else {
            // For a non-success HTTP status, the response is closed and the status code plus
            // reason phrase become the exception.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code,"请求失败: ${response.message}"))
        }
    }
}
