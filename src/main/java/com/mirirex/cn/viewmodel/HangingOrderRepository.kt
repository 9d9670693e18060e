/*
 * Sends a POST request carrying a `last_id` field to one of two endpoints and suspends until the
 * callback delivers the result as a `HangingOrderResponse`. Both methods share the same shape:
 * `withContext(Dispatchers.IO)` wraps a `suspendCoroutine`, and the OkHttp `Callback` handed to
 * `HttpUtils.doRequest` resumes the coroutine. Results are checked at two levels. A non-200 HTTP
 * status throws. A body whose own `code` field is not 200 also throws, as a `HyphenateException`.
 * The two methods differ only in the endpoint constant.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.HangingOrderResponse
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

class HangingOrderRepository : BaseRepository() {

    /**
     * Returns the parsed reply-order response for `ApiConstant.BOX.GET_HANGING_ANSWER_ORDER`, or
     * throws the exception passed to `resumeWithException` in the callback.
     */
    suspend fun getUserHangingLetterReply(
        lastId: String?,
    ): HangingOrderResponse = withContext(Dispatchers.IO) {
        // Turns the callback into a suspend call: the caller stays suspended until one of the
        // callback branches below resumes it.
        suspendCoroutine { continuation ->
            val json = HashMap<String, String?>()
            // `lastId` may be null and is stored in the map unchanged.
            json["last_id"] = lastId
            HttpUtils.doRequest(
                ApiConstant.BOX.GET_HANGING_ANSWER_ORDER, "POST", null, json,
                null, object : Callback {
                    // Network-level failures reach the caller as the original `IOException`.
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The HTTP status is checked first; only a 200 response has its body
                        // parsed for the application-level `code`.
                        if (response.code == 200) {
                            val respBodyJson: JSONObject
                            val code: Int
                            try {
                                // `body!!` throws if there is no body, and `JSONObject` throws on
                                // malformed text; the catch below turns either failure into an
                                // exception for the caller.
                                respBodyJson = JSONObject(response.body!!.string())
                                code = respBodyJson.getInt("code")
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return
                            }
                            // For example, HTTP 200 with a body `{"code":401,"msg":"..."}` skips
                            // the Gson step and throws `HyphenateException(401, msg)`.
                            if (code == 200) {
                                // The whole envelope is re-serialised and given to Gson, so
                                // `HangingOrderResponse` is mapped from the top-level JSON, not
                                // from an inner field.
                                val data = Gson().fromJson(
                                    respBodyJson.toString(),
                                    HangingOrderResponse::class.java
                                )
                                continuation.resume(data)
                            } else {
                                continuation.resumeWithException(
                                    HyphenateException(
                                        code!!,
                                        respBodyJson!!.getString("msg")
                                    )
                                )
                                // Runs after the coroutine has already been resumed with the
                                // exception, passing the envelope `code` on to `HttpUtils`.
                                HttpUtils.checkResponseCode(code)
                            }
                        } else {
                            // The body is never read on this path, so the response is closed here.
                            // The HTTP status code and reason phrase become the exception's code
                            // and message.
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
            )
        }
    }

    /**
     * Same flow as `getUserHangingLetterReply`, but it posts to
     * `ApiConstant.BOX.GET_HANGING_ORDER`.
     */
    suspend fun getUserHangingLetter(
        lastId: String?
    ): HangingOrderResponse = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val json = HashMap<String, String?>()
            json["last_id"] = lastId
            HttpUtils.doRequest(
                ApiConstant.BOX.GET_HANGING_ORDER, "POST", null, json,
                null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            val respBodyJson: JSONObject
                            val code: Int
                            try {
                                respBodyJson = JSONObject(response.body!!.string())
                                code = respBodyJson.getInt("code")
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return
                            }
                            // Only an envelope `code` of 200 produces a result; any other value
                            // becomes a `HyphenateException` carrying the server's `msg`.
                            if (code == 200) {
                                val data = Gson().fromJson(
                                    respBodyJson.toString(),
                                    HangingOrderResponse::class.java
                                )
                                continuation.resume(data)
                            } else {
                                continuation.resumeWithException(
                                    HyphenateException(
                                        code!!,
                                        respBodyJson!!.getString("msg")
                                    )
                                )
                                HttpUtils.checkResponseCode(code)
                            }
                        } else {
                            // Closed explicitly for the same reason as in the reply method: the
                            // body is left unread when the HTTP status is not 200.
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
            )
        }
    }
}
