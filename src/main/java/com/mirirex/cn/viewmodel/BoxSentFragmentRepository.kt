/*
 * Fetches the user's sent letters and a letter's hanging logo over HTTP, each exposed as a suspend
 * function. Each method puts its form fields in a map and passes it to HttpUtils.doRequest with an
 * OkHttp callback. It then suspends until that callback resumes the coroutine with a parsed bean
 * or an exception. Success needs both HTTP status 200 and a JSON "code" of 200, after which the
 * "data" object is mapped to a bean with Gson. The two calls share no state and can be made in any
 * order.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.HangingLetterLogoBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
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

class BoxSentFragmentRepository : BaseRepository() {

    /**
     * Sends update_time as given and answerType as its decimal string under "answer". For example,
     * answerType 1 is posted as "1".
     */
    suspend fun getMySentLetterData(update_time:String,answerType:Int): BoxMessageBean =

        withContext(Dispatchers.IO) {
            // suspendCoroutine turns the callback into a suspend result: the coroutine waits until
            // onFailure or onResponse calls resume or resumeWithException on this continuation.
            suspendCoroutine<BoxMessageBean> { continuation ->
                val param: MutableMap<String, String> = HashMap();
                param["update_time"] = update_time
                param["answer"] = answerType.toString()
                HttpUtils.doRequest(
                    ApiConstant.BOX.GET_SENT_LETTERS,
                    "POST",
                    null,
                    param,
                    null,
                    object : Callback {
                        // Failures with no HTTP response at all reach the caller as the original
                        // IOException.
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Exceptions from reading or parsing the body are caught below and
                            // passed to the caller. This includes a body that is not JSON or lacks
                            // "code", "msg" or "data", so they do not escape on the callback
                            // thread.
                            try {
                            if (response.code == 200) {
                                val jsonObject =
                                    response.body?.string()?.let { JSONObject(it) }
                                val rspCode: Int? = jsonObject?.getInt("code");
                                // HTTP 200 alone is not success: any JSON "code" other than 200
                                // becomes a HyphenateException carrying that code and the server's
                                // "msg".
                                if (rspCode == null || rspCode != 200) {
                                    continuation.resumeWithException(
                                        HyphenateException(rspCode!!, jsonObject?.getString("msg"))
                                    )
                                } else {
                                    // Only the "data" object is given to Gson, so its field names
                                    // must match BoxMessageBean.
                                    val data: JSONObject = jsonObject!!.getJSONObject("data");
                                    val boxMessageBean: BoxMessageBean = Gson().fromJson(
                                        data.toString(),
                                        BoxMessageBean::class.java
                                    )
                                    continuation.resume(boxMessageBean)
                                }
                            } else {
                                // The body is never read on a non-200 status, so the response is
                                // closed here before its status code and message are reported as a
                                // HyphenateException.
                                response.close()
                                continuation.resumeWithException(
                                    HyphenateException(
                                        response.code,
                                        response.message
                                    )
                                )
                            }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }

                        }
                    })
            }
        }

    /**
     * Uses the same request and parsing flow as getMySentLetterData for one letter_id. The result
     * type is nullable because one server code yields no bean instead of an error.
     */
    suspend fun getHangingLetterLogo(letterId: String) =
        withContext(Dispatchers.IO) {
            suspendCoroutine<HangingLetterLogoBean?> { continuation ->
                val param: MutableMap<String, String> = HashMap()
                param["letter_id"] = letterId
                HttpUtils.doRequest(
                    ApiConstant.BOX.GET_HANGING_LETTER_LOGO,
                    "POST",
                    null,
                    param,
                    null,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                            if (response.code == 200) {
                                val jsonObject =
                                    response.body?.string()?.let { JSONObject(it) }
                                // The JSON "code" is checked twice below: 200 gives a bean, 404
                                // gives null, and any other value fails.
                                val rspCode: Int? = jsonObject?.getInt("code")
                                if (rspCode == null || rspCode != 200) {
                                    // a response code of 404 resolves to null instead of an error
                                    if (rspCode == null || rspCode != 404) {
                                        continuation.resumeWithException(
                                            HyphenateException(
                                                rspCode!!,
                                                jsonObject?.getString("msg")
                                            )
                                        )
                                        // Runs on the callback thread after the error has already
                                        // been delivered to the caller, so its outcome cannot
                                        // change this method's result.
                                        HttpUtils.checkResponseCode(rspCode)
                                    } else {
                                        continuation.resume(null)
                                    }
                                } else {
                                    // As with sent letters, only "data" is mapped, here into
                                    // HangingLetterLogoBean.
                                    val data: JSONObject = jsonObject!!.getJSONObject("data")
                                    val hangingLetterLogoBean: HangingLetterLogoBean = Gson().fromJson(
                                        data.toString(),
                                        HangingLetterLogoBean::class.java
                                    )
                                    continuation.resume(hangingLetterLogoBean)
                                }
                            } else {
                                // The unread body is closed before the HTTP status and message are
                                // reported as a HyphenateException.
                                response.close()
                                continuation.resumeWithException(
                                    HyphenateException(
                                        response.code,
                                        response.message
                                    )
                                )
                            }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        }
                    })
            }
        }
}
