/*
 * Wraps four box endpoints as suspend functions that post through HttpUtils and pause the
 * coroutine until the OkHttp callback resumes it. Every method runs the same path: a transport
 * failure is rethrown as is, a non-200 HTTP status becomes a HyphenateException built from the
 * status line, and a 200 body is read as a JSON envelope whose "code" field decides the outcome.
 * Envelope code 200 yields the parsed "data", while any other code becomes a HyphenateException
 * carrying that code and "msg". Parse errors are caught and thrown to the caller, so each call
 * either returns a value or throws.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxFollowInfoBean
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.bean.BoxTemplateBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import java.io.IOException
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class BoxShareFragmentRepository: BaseRepository() {
    //获取带模版的列表数据
    suspend fun getBoxTemplate() = withContext(Dispatchers.IO) {
        // The continuation must be resumed exactly once per request; every branch of the callback
        // below ends in a single resume or resumeWithException.
        suspendCoroutine<List<BoxTemplateBean>> { continuation ->
            HttpUtils.doRequest(ApiConstant.BOX.GET_LETTER_TEMPLATE, "POST", null, null,
                null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        try {
                            if (response.code == 200) {
                                // The body string can be read only once. A body that is not JSON
                                // makes the constructor throw, and the catch below turns that into
                                // the caller's exception.
                                val jsonObject = JSONObject(response.body?.string())
                                // getInt throws when "code" is missing or not numeric, so a valid
                                // envelope always reaches the check below with a number.
                                val code = jsonObject?.getInt("code")
                                // A body of {"code":401,"msg":"x"} under HTTP 200 fails here with
                                // HyphenateException(401, "x"). Only envelope code 200 continues
                                // to the data.
                                if (code != null && code != 200) {
                                    continuation.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                                } else {
                                    val json = jsonObject?.getJSONArray("data")
                                    val gson = Gson()
                                    // The TypeToken keeps the List element type for Gson, so a
                                    // "data" array such as [{...},{...}] becomes a two-item
                                    // List<BoxTemplateBean>.
                                    val listBean = gson.fromJson<List<BoxTemplateBean>>(json.toString(), object :
                                        TypeToken<List<BoxTemplateBean>>() {}.type)
                                    continuation.resume(listBean)
                                }
                            } else {
                                // The body is never read on this path, so it is closed here. The
                                // status code and message come from the status line, so they stay
                                // usable after the close.
                                response.close()
                                // An HTTP 500 reply, for example, is thrown as
                                // HyphenateException(500, response.message) without parsing the
                                // body.
                                continuation.resumeWithException(HyphenateException(response.code, response.message))
                            }
                        } catch (e: Exception) {
                            // This also catches JSON and Gson errors, so malformed data reaches
                            // the caller as an exception.
                            continuation.resumeWithException(e)
                        }
                    }
                })
        }
    }

    /**
     * Fetches the share link as a single "data" object, using the same envelope rules as
     * getBoxTemplate.
     */
    suspend fun getBoxShareInfo() = withContext(Dispatchers.IO) {
        suspendCoroutine<BoxShareLinkBean> { continuation ->
            HttpUtils.doRequest(ApiConstant.BOX.LETTER_SHARE_LINK, "POST", null, null,
                null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        try {
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject?.getInt("code")
                            if (code != null && code != 200) {
                                continuation.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            } else {
                                // getJSONObject throws if "data" is absent or not an object. That
                                // exception is caught below, so json is non-null when the next
                                // line runs.
                                val json = jsonObject?.getJSONObject("data")
                                val gson = Gson()
                                val shareInfo = gson.fromJson(json!!.toString(), BoxShareLinkBean::class.java)
                                continuation.resume(shareInfo)
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                })
        }
    }

    /**
     * Posts the new share text and returns true once the server reports envelope code 200. Nothing
     * from "data" is read.
     */
    suspend fun updateBoxShareInfo(content: String) = withContext(Dispatchers.IO) {
        suspendCoroutine<Boolean> { continuation ->
            val params = HashMap<String, String>()
            // The text is sent as the form field "shareContent", the only parameter passed to
            // doRequest.
            params.put("shareContent", content)
            EMLog.d("updateBoxShareInfo", content)
            HttpUtils.doRequest(ApiConstant.BOX.GET_SAVE_SHARE_INFO, "POST", null, params,
                null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        try {
                        if (response.code == 200) {
                            EMLog.d("updateBoxShareInfo request", content)
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject?.getInt("code")
                            if (code != null && code != 200) {
                                continuation.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                                // The caller has already been given the failure before
                                // checkResponseCode is called with the same envelope code.
                                HttpUtils.checkResponseCode(code)
                            } else {
                                // Success carries no payload here; true only signals that the
                                // server accepted the text.
                                continuation.resume(true)
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                })
        }
    }

    /**
     * Loads follow info from the "data" object, handled like getBoxShareInfo.
     */
    suspend fun getBoxFollowInfo() = withContext(Dispatchers.IO) {
        suspendCoroutine<BoxFollowInfoBean> { continuation ->
            HttpUtils.doRequest(ApiConstant.BOX.FOLLOW_INFO, "POST", null, null,
                null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        try {
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject?.getInt("code")
                            if (code != null && code != 200) {
                                continuation.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            } else {
                                val json = jsonObject?.getJSONObject("data")
                                val gson = Gson()
                                // Gson maps the "data" fields onto BoxFollowInfoBean; the result
                                // goes back to the suspended caller.
                                val followInfo = gson.fromJson(json!!.toString(), BoxFollowInfoBean::class.java)
                                continuation.resume(followInfo)
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                })
        }
    }
}
