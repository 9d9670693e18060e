/*
 * Posts an id to the PULL_BLACK_LETTER endpoint and suspends until the callback resumes the
 * coroutine with true or with an exception. It checks for HTTP 200 first and then for a JSON
 * "code" of 200. After a failure resume it passes the server's code to checkResponseCode.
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

internal suspend fun block(id: Int?) = suspendCoroutine<Boolean> {
    val params = HashMap<String, String>()
    // The nullable id is sent through toString(), so a null id arrives as the text "null".
    params.put("id", id.toString())
    HttpUtils.doRequest(
        ApiConstant.BOX.PULL_BLACK_LETTER,
        "POST",null,params,null, object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    // string() consumes the body and closes it, so the success branch needs no
                    // explicit close.
                    val responseStr = response.body?.string()
                    val data = if (responseStr == null) null else JSONObject(responseStr)
                    val code = data?.getInt("code")
                    if (code == null || code != 200) {
                        it.resumeWithException(HyphenateException(code!!, data!!.getString("msg")))
                        HttpUtils.checkResponseCode(code)
                    } else {
                        it.resume(true)
                    }
                } else {
                    // The response is closed here because its body is never read on this path.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
}
