/*
 * Wraps three POST calls about received letters in suspend functions that a caller can simply
 * await. Each function builds a string form map and passes it to HttpUtils.doRequest with an
 * OkHttp Callback. It then suspends until that callback resumes the coroutine exactly once, either
 * with a parsed value or with an exception. A non-200 HTTP status and a non-200 "code" field in
 * the JSON body both become a HyphenateException carrying that code and a message. Missing keys or
 * malformed JSON surface as JSONException.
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
import org.json.JSONException
import org.json.JSONObject

class BoxReceivedFragmentRepository: BaseRepository() {

    /**
     * Loads received letters newer than update_time. The answerType value is sent under the
     * "answer" key, so answerType 1 is posted as "1".
     */
    suspend fun getMyReceivedLetterData(update_time:String,answerType:Int):BoxMessageBean{
        // The request is started on the IO dispatcher. suspendCoroutine does not react to
        // cancellation, so the caller waits until the callback fires.
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                val bodyMap = HashMap<String, String>()
                bodyMap["update_time"] = update_time
                bodyMap["answer"] = "$answerType"
                HttpUtils.doRequest(ApiConstant.BOX.GET_RECEIVED_LETTERS, "POST", null, bodyMap, null, object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Checks happen on two levels: first the HTTP status, then the "code"
                        // field inside the JSON body.
                        val code = response.code
                        if (code == 200) {
                            try {
                            // string() reads the whole body and consumes it, so the body is read
                            // only once here.
                            val jsonObject = JSONObject(response.body?.string())
                            // For example, a 200 response with {"code":200,"data":{...}} resumes
                            // with the bean. A body of {"code":401,"msg":"x"} resumes with
                            // HyphenateException(401, "x").
                            if (jsonObject.getInt("code") == 200){
                                val dataObj = jsonObject.getJSONObject("data")
                                // The "data" object is turned back into text and mapped by Gson
                                // onto BoxMessageBean fields.
                                val data = Gson().fromJson(dataObj.toString(), BoxMessageBean::class.java)
                                continuation.resume(data)
                            }else{
                                val code  = jsonObject.getInt("code")
                                val msg = jsonObject.getString("msg")
                                continuation.resumeWithException(HyphenateException(code, msg))
                                // checkResponseCode runs after the coroutine has already been
                                // resumed with the exception.
                                HttpUtils.checkResponseCode(code)
                            }
                            } catch (e: JSONException) {
                                continuation.resumeWithException(e)
                            }
                        }else{
                            // On this path the body is never read, so it is closed explicitly.
                            response.close()
                            continuation.resumeWithException(HyphenateException(code, response.message))
                        }
                    }
                })
            }
        }
    }

    /**
     * Resumes only with true on success; every failure reaches the caller as an exception, so this
     * never returns false.
     */
    suspend fun unlockLetter(id:Int,unlockType:Int):Boolean{
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                val bodyMap = HashMap<String, String>()
                // Both integers are sent as decimal strings, e.g. id 42 becomes "42".
                bodyMap["letter_id"] = "$id"
                bodyMap["unlock_type"] = "$unlockType"
                HttpUtils.doRequest(ApiConstant.BOX.UNLOCK_LETTER, "POST", null, bodyMap, null, object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val code = response.code
                        if (code == 200) {
                            try {
                            val jsonObject = JSONObject(response.body?.string())
                            if (jsonObject.getInt("code") == 200){
                                // The "data" field is ignored; only the body's "code" decides the
                                // outcome.
                                continuation.resume(true)
                            }else{
                                val code  = jsonObject.getInt("code")
                                val msg = jsonObject.getString("msg")
                                continuation.resumeWithException(HyphenateException(code, msg))
                                HttpUtils.checkResponseCode(code)
                            }
                            } catch (e: JSONException) {
                                continuation.resumeWithException(e)
                            }
                        }else{
                            response.close()
                            continuation.resumeWithException(HyphenateException(code, response.message))
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns a nullable bean because an envelope code of 404 is treated as a successful empty
     * result.
     */
    suspend fun getHangingLetterLogo(letterId:String):HangingLetterLogoBean?{
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                val bodyMap = HashMap<String, String>()
                bodyMap["letter_id"] = letterId
                HttpUtils.doRequest(ApiConstant.BOX.GET_HANGING_LETTER_LOGO, "POST", null, bodyMap, null, object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val code = response.code
                        if (code == 200) {
                            try {
                            // The same two-level status check as in getMyReceivedLetterData
                            // applies here.
                            val jsonObject = JSONObject(response.body?.string())
                            if (jsonObject.getInt("code") == 200){
                                val dataObj = jsonObject.getJSONObject("data")
                                val data = Gson().fromJson(dataObj.toString(), HangingLetterLogoBean::class.java)
                                continuation.resume(data)
                            }else{
                                val code  = jsonObject.getInt("code")
                                // a 404 code yields no logo rather than an error
                                if (code == 404) {
                                    continuation.resume(null)
                                    // Returning from onResponse here stops the code from reaching
                                    // the second resume below. Resuming a continuation twice
                                    // throws IllegalStateException.
                                    return
                                }
                                // Read only for non-404 failures, so a 404 body without "msg"
                                // still yields null rather than a JSONException.
                                val msg = jsonObject.getString("msg")
                                continuation.resumeWithException(HyphenateException(code, msg))
                                HttpUtils.checkResponseCode(code)
                            }
                            } catch (e: JSONException) {
                                continuation.resumeWithException(e)
                            }
                        }else{
                            // The unread body is closed before the HTTP status and message are
                            // reported as a HyphenateException.
                            response.close()
                            continuation.resumeWithException(HyphenateException(code, response.message))
                        }
                    }
                })
            }
        }
    }
}
