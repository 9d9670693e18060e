/*
 * Fetches the MBTI report for one MBTI value as an MBTIReportBean by posting a single form field
 * and suspending until the OkHttp callback answers. The work runs under Dispatchers.IO, and
 * suspendCoroutine hands the continuation to the callback object. Each branch of that object
 * resumes it exactly once, with the parsed bean or an exception. The reply is read as a JSON
 * envelope whose code decides between success and a HyphenateException that carries the server's
 * code and msg.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.MBTIReportBean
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

suspend fun getMbtiInfo(mbti: String): MBTIReportBean = withContext(Dispatchers.IO) {
    suspendCoroutine {
        val hashMap = HashMap<String, String>()
        hashMap["mbti"] = mbti

        // The request posts to PersonalRepository.GET_MBTI with the form map in the fourth
        // argument and null for the other optional arguments.
        HttpUtils.doRequest(
            PersonalRepository.GET_MBTI, "POST", null, hashMap, null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A transport failure such as a timeout or lost connection resumes with that
                    // IOException itself.
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            try {
                                val string = body.string()
                                val json = JSONObject(string)
                                val code = json.getInt("code")
                                val msg = json.getString("msg")
                                // For example, {"code":200,"msg":"ok","data":{...}} resumes with
                                // the parsed report, while {"code":403,"msg":"denied"} resumes
                                // with HyphenateException(403, "denied").
                                if (code == 200) {
                                    val gson = Gson()
                                    // json.get("data").toString() turns the data value back into
                                    // text for Gson; a missing "data" key throws and is reported
                                    // as code 0.
                                    val dataBean =
                                        gson.fromJson(
                                            json.get("data").toString(),
                                            MBTIReportBean::class.java
                                        )
                                    it.resume(dataBean)
                                } else {
                                    it.resumeWithException(
                                        HyphenateException(code, msg)
                                    )
                                }
                            } catch (e: Exception) {
                                // Printing the trace only logs the error; the caller still learns
                                // of the failure through the resume below.
                                e.printStackTrace()
                                it.resumeWithException(
                                    HyphenateException(0, "解析失败: ${e.message}")
                                )
                            }
                        }
                    } else {
                        // A status outside 200–299 reports the HTTP status as the exception code,
                        // for example 500 with its status message.
                        response.close()
                        it.resumeWithException(
                            HyphenateException(response.code, "请求失败: ${response.message}")
                        )
                    }
                }
            })
    }
}
