/*
 * Posts a friend id to the CANCEL_FOLLOW endpoint and suspends until the callback resumes the
 * coroutine with true or with an exception. Success needs HTTP 200 and a JSON "code" of 200. On
 * success it also sends a "box_follow_changed" event through the application instance.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.BDGApplication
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

internal suspend fun cancelFollow(userId: Int) = suspendCoroutine<Boolean> {
    val params = HashMap<String, String>()
    // The Int id is sent as its decimal string, so 42 becomes "42".
    params.put("friend_id", userId.toString())
    HttpUtils.doRequest(
        ApiConstant.BOX.CANCEL_FOLLOW,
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
                        // checkResponseCode receives the server's code only after the continuation
                        // has already been resumed with the failure.
                        HttpUtils.checkResponseCode(code)
                    } else {
                        it.resume(true)
                        // The event is sent after resume, so it fires only on the success path.
                        BDGApplication.getInstance().sendEvent("box_follow_changed")
                    }
                    } catch (e: Exception) {
                        it.resumeWithException(e)
                    }
                } else {
                    // Unread bodies are closed here because string() is never called on this path.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
}
