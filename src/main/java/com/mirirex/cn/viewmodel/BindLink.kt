/*
 * Sends a bind code as a POST parameter and suspends until OkHttp's callback resumes the coroutine
 * with a filled BoxMessageBindResultBean or with an exception. Success needs HTTP status 200 and a
 * JSON "code" of 200. A network failure, any other status, a non-200 JSON code or a JSONException
 * ends the coroutine with an exception instead. The bean is built from the first entry of the
 * "pairs" array and its "creator_box" object.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageBindResultBean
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
import org.json.JSONException
import org.json.JSONObject

internal suspend fun bindLink(code: String) = suspendCoroutine<BoxMessageBindResultBean> {
    val params = HashMap<String, String>()
    // The server reads the bind code under the key "bincode"; the caller's value is sent
    // unchanged.
    params.put("bincode", code)
    HttpUtils.doRequest(
        ApiConstant.BOX.BIND_LETTER,
        "POST",null,params,null, object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                it.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    try {
                        // body.string() reads the whole body and closes it, so this branch needs
                        // no explicit close.
                        val responseStr = response.body?.string()
                        val data = if (responseStr == null) null else JSONObject(responseStr)
                        // This local code holds the JSON status and shadows the function's
                        // bind-code parameter inside the callback.
                        val code = data?.getInt("code")
                        if (code == null || code != 200) {
                            it.resumeWithException(HyphenateException(code!!, data!!.getString("msg")))
                            HttpUtils.checkResponseCode(code)
                        } else {
                            val result = BoxMessageBindResultBean()
                            val pairDataList = data!!.getJSONObject("data").getJSONArray("pairs")
                            // Only index 0 is read, and an empty pairs array makes getJSONObject
                            // throw a JSONException, which the catch below delivers to the caller.
                            val pairData = pairDataList.getJSONObject(0)
                            val creatorData = pairData.getJSONObject("creator_box")
                            result.letterId = pairData.getInt("id")
                            result.partnerBoxUserId = creatorData.getInt("nim_uid")
                            result.partnerBoxUserName = creatorData.getString("nickname")
                            result.partnerBoxAvatar = creatorData.getString("avatar")
                            it.resume(result)
                        }
                    } catch (e: JSONException) {
                        it.resumeWithException(e)
                    }
                } else {
                    // This branch never reads the body, so it closes the response itself before
                    // failing.
                    response.close()
                    it.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
}
