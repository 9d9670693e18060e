/*
 * Loads share content as a RecruitmentPlanDataBean from ApiConstant.USER.GET_SHARE_CONTENT, a POST
 * that sends no form fields. The call runs under Dispatchers.IO and suspends in suspendCoroutine
 * until the OkHttp callback resumes it. A transport failure resumes with the IOException. An HTTP
 * error status or a server code other than 200 resumes with HyphenateException, and a parsed data
 * object resumes as the result. The request, the callback and the continuation are created anew on
 * each call, so no state is shared between calls.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.RecruitmentPlanDataBean
import com.mirirex.cn.constant.ApiConstant
import com.google.gson.Gson
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

suspend fun getShareContent(): RecruitmentPlanDataBean = withContext(Dispatchers.IO) {
    suspendCoroutine {

        // The form map argument is null because this request carries no parameters.
        HttpUtils.doRequest(
            ApiConstant.USER.GET_SHARE_CONTENT, "POST", null, null, null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // isSuccessful accepts any status from 200 to 299. Status and server code are
                    // checked separately, so a 200 reply can still fail with the envelope's own
                    // code.
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            try {
                                // Reading the body with string() also closes it.
                                val string = body.string()
                                val json = JSONObject(string)
                                val code = json.getInt("code")
                                val msg = json.getString("msg")
                                // Only code 200 inside the JSON counts as success; for example,
                                // code 500 with msg "busy" becomes HyphenateException(500,
                                // "busy").
                                if (code == 200) {
                                    val gson = Gson()
                                    val dataBean = gson.fromJson(
                                        json.get("data").toString(),
                                        RecruitmentPlanDataBean::class.java
                                    )
                                    it.resume(dataBean)
                                } else {
                                    it.resumeWithException(
                                        HyphenateException(code, msg)
                                    )
                                }
                            } catch (e: Exception) {
                                // The trace is logged, and the caller still gets the failure
                                // through the resume that follows.
                                e.printStackTrace()
                                it.resumeWithException(
                                    HyphenateException(0, "解析失败: ${e.message}")
                                )
                            }
                        }
                    } else {
                        // The response is closed before resuming, since its body is never read on
                        // this path.
                        response.close()
                        it.resumeWithException(HyphenateException(response.code, "请求失败: ${response.message}"))
                    }
                }
            })
    }
}
