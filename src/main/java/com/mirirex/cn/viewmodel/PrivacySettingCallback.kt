/*
 * Resumes the privacy-setting request's coroutine from OkHttp's callbacks: queryPrivacySetting
 * supplies the continuation, and the branches below resume it with either a bean or an exception.
 * Success needs both HTTP status 200 and a JSON "code" of 200, after which Gson maps the "data"
 * object into a BoxPrivacySettingBean. A transport failure, another HTTP status or another
 * envelope code resumes with an exception instead.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class PrivacySettingCallback(private val continuation: Continuation<BoxPrivacySettingBean>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Only HTTP 200 reaches body parsing; any other status closes the response and fails with
        // the status code and reason phrase.
        if (response.code == 200) {
            try {
                val body = response.body
                var result: JSONObject? = null
                if (body != null) {
                    result = JSONObject(body.string())
                }
                var code: Int? = null
                if (result != null) {
                    code = result.getInt("code");
                }
                // The envelope's "code" decides success separately from the HTTP status, so HTTP
                // 200 with {"code":401,"msg":"..."} still fails with code 401 and that message.
                if (code == null || code != 200) {
                    continuation.resumeWithException(
                        HyphenateException(
                            code!!,
                            result!!.getString("msg")
                        )
                    )
                    // The application code is also passed to HttpUtils.checkResponseCode, after
                    // the continuation has been resumed.
                    HttpUtils.checkResponseCode(code)
                } else {
                    // Gson reads the "data" object from its JSON text, so only the fields
                    // BoxPrivacySettingBean declares are filled.
                    val data = result!!.getJSONObject("data")
                    val boxPrivacySettingBean = Gson().fromJson(data.toString(), BoxPrivacySettingBean::class.java)
                    continuation.resume(boxPrivacySettingBean)
                }
            } catch (e: Exception) {
                // A non-JSON body or a missing "code", "msg" or "data" key resumes the coroutine
                // with that exception rather than letting it reach OkHttp.
                continuation.resumeWithException(e)
            }
        } else {
            response.close()
            continuation.resumeWithException(
                HyphenateException(
                    response.code,
                    response.message
                )
            )
        }
    }
}
