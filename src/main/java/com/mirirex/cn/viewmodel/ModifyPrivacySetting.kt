/*
 * Changes one privacy setting, named by field, to an integer value and suspends until the server
 * replies, returning the updated settings parsed from that reply. The OkHttp callback turns the
 * reply into the coroutine's result. When the HTTP status and the JSON "code" are both 200, Gson
 * reads the "data" object into BoxPrivacySettingBean. Otherwise the caller gets a
 * HyphenateException built from the server's code and "msg", one built from the HTTP status and
 * message, or the IOException from a failed call.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 更改隐私设置
 */
suspend fun modifyPrivacySetting(field: String, value: Int): BoxPrivacySettingBean =
        suspendCoroutine {
            val params = HashMap<String, String>()
            params["field"] = field
            // The value travels as its decimal string, since the form map holds only strings.
            params["value"] = value.toString()
            HttpUtils.doRequest(
                    ApiConstant.BOX.MODIFY_PRIVACY_SETTING,
                    "POST",
                    null,
                    params,
                    null,
                    object : okhttp3.Callback {
                        override fun onFailure(call: okhttp3.Call, e: IOException) {
                            it.resumeWithException(e)
                        }

                        override fun onResponse(
                                call: okhttp3.Call,
                                response: okhttp3.Response
                        ) {
                            if (response.code == 200) {
                                try {
                                val resStr = response.body?.string()
                                val json = if (resStr != null) JSONObject(resStr) else null
                                val resultCode = json?.getInt("code")
                                if (resultCode != null && resultCode == 200) {
                                    //真实返回json数据
                                    val jsonData = json.getJSONObject("data")
                                    val data = Gson().fromJson(
                                            jsonData.toString(),
                                            BoxPrivacySettingBean::class.java
                                    )
                                    it.resume(data)
                                } else {
                                    val msg = json!!.getString("msg")
                                    it.resumeWithException(HyphenateException(resultCode!!, msg))
                                    HttpUtils.checkResponseCode(resultCode)
                                }
                                } catch (e: Exception) {
                                    // Parse errors reach the caller here as the thrown exception,
                                    // such as a missing "code" or "data" key or an unreadable
                                    // body.
                                    it.resumeWithException(e)
                                }
                            } else {
                                response.close()
                                it.resumeWithException(
                                        HyphenateException(
                                                response.code,
                                                response.message
                                        )
                                )
                            }
                        }
                    })
        }
