/*
 * Posts a letter id to the REPLY_CANCEL_TOP_IN_HOME endpoint and suspends until the callback
 * resumes the coroutine with true or with an exception. Success needs HTTP 200 and a JSON "code"
 * of 200. Unlike the follow and bind calls, it does not pass a failing server code to
 * HttpUtils.checkResponseCode.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal suspend fun cancelReplyTopHome(id: Int?) = suspendCoroutine<Boolean> {
    val params = HashMap<String, String>()
    // id is nullable and Kotlin's toString() on null gives "null", so a null id is sent as that
    // text rather than left out.
    params.put("letter_id", id.toString())
    HttpUtils.doRequest(
        ApiConstant.BOX.REPLY_CANCEL_TOP_IN_HOME,
        "POST",null,params,null, object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    try {
                    val responseStr = response.body?.string()
                    val data = if (responseStr == null) null else JSONObject(responseStr)
                    val code = data?.getInt("code")
                    if (code == null || code != 200) {
                        it.resumeWithException(HyphenateException(code!!, data!!.getString("msg")))
                    } else {
                        it.resume(true)
                    }
                    } catch (e: Exception) {
                        it.resumeWithException(e)
                    }
                } else {
                    // The response is closed before failing because its body is never read on this
                    // path.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
}
