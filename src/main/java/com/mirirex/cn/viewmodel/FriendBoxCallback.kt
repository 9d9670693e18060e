/*
 * Turns the OkHttp response for a friend's box home page into a resumed coroutine. Each 200
 * response is logged with the endpoint, the request params and the parsed JSON. A "code" of 200
 * yields a NewBoxUserHomeBean from "data". Any other code, a non-200 HTTP status or an I/O failure
 * resumes with an exception.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.bean.NewBoxUserHomeBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FriendBoxCallback(
    private val continuation: Continuation<NewBoxUserHomeBean>,
    private val request: HashMap<String, String>
) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            // Set right after each resume. A continuation may be resumed only once, so an
            // exception thrown later, such as from checkResponseCode, is rethrown instead of
            // resuming a second time.
            var resumed = false
            try {
                val jsonObject = response.body?.string()?.let { JSONObject(it) }
                Log.e(
                    "NET", "\r\n请求地址：" + ApiConstant.BOX.USER_HOME + "   "
                            + "请求方法：POST" + "请求状态：" + (response.code == 200) + response.message +
                            "   请求状态码：" + response.code + "\r\n请求实体:" + request
                            + "\r\n响应实体：" + jsonObject
                )
                val code = jsonObject?.getInt("code")
                if (code != 200) {
                    continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                    resumed = true
                    HttpUtils.checkResponseCode(code)
                } else {
                    val data = jsonObject!!.getJSONObject("data")
                    val bean = Gson().fromJson(data.toString(), NewBoxUserHomeBean::class.java)
                    continuation.resume(bean)
                    resumed = true
                }
            } catch (e: Exception) {
                if (resumed) throw e
                continuation.resumeWithException(e)
            }
        } else {
            // The 200 branch closes the body by reading it with string(), but this branch never
            // reads it, so it closes the response here.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }

}
