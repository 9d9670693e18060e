/*
 * Uploads user content to the server as multipart POST forms and turns each callback-style reply
 * into a suspend result. Each of the four methods builds a form body, passes it to
 * HttpUtils.doRequest with an OkHttp Callback, and bridges that callback into the coroutine with
 * suspendCoroutine inside Dispatchers.IO. A reply counts as success only when the HTTP status is
 * 200 and the JSON body's "code" field is also 200. Every other outcome resumes the caller with an
 * exception: a HyphenateException carrying the code and message, or whatever was thrown along the
 * way. The methods keep no state of their own, so they can be called in any order.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.base.BackgroundUrlDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

class FeedbackRepository : BaseRepository() {
    /**
     * Resolves to true on success and never to false, because every other outcome throws. An empty
     * images list still sends a valid form with just the two text fields.
     */
    suspend fun feedback(content: String, phone: String, images: List<String>): Boolean =
        withContext(Dispatchers.IO) {
            // The coroutine stays suspended until onFailure or onResponse resumes it, and each
            // branch below resumes exactly once, so a missed resume would hang the caller forever.
            suspendCoroutine<Boolean> { continuation ->
                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                requestBody.addFormDataPart("content", content)
                requestBody.addFormDataPart("iphone", phone)
                // Each path becomes its own part under the same "images[]" key, so two paths yield
                // two file parts. The declared type is always image/jpg, whatever the file's real
                // format.
                images.forEach {
                    val file = File(it)
                    val fileBody = file.asRequestBody("image/jpg".toMediaType())
                    requestBody.addFormDataPart("images[]",file.name,fileBody)
                }
                val requestBodyTemp = requestBody.build()
                HttpUtils.doRequest(ApiConstant.USER.FEEDBACK,"POST",null,requestBodyTemp,object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Only exactly 200 reads the body; any other status, including other 2xx
                        // codes, goes to the error branch.
                        if (response.code == 200) {
                            Log.e("feedback","response Data:" + response)
                            try {
                                // If the body is null, resultJson and retCode are both null, and
                                // the else branch's retCode!! then throws NullPointerException,
                                // which the catch passes to the caller. A non-JSON body or a
                                // missing "code" raises JSONException, which is handled the same
                                // way.
                                val resultJson = response.body?.string()?.let { JSONObject(it) }
                                val retCode = resultJson?.getInt("code")
                                if (retCode == 200) {
                                    continuation.resume(true)
                                } else {
                                    // getString throws if "msg" is absent; that exception is also
                                    // caught below and delivered instead of the
                                    // HyphenateException.
                                    val error = resultJson?.getString("msg")
                                    continuation.resumeWithException(HyphenateException(retCode!!, error))
                                }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            // The body is never read on this path, so it is closed here before the
                            // status code and reason phrase are reported.
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code,response.message))
                        }
                    }

                })
            }
        }

    /**
     * Follows the same flow and success rule as feedback, with the same form fields. Only the
     * endpoint constant differs.
     */
    suspend fun forgotYoungPasswordFeedback(content: String, phone: String, images: List<String>): Boolean =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> { continuation ->
                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                requestBody.addFormDataPart("content", content)
                requestBody.addFormDataPart("iphone", phone)
                // As in feedback, each path adds one "images[]" part declared as image/jpg.
                images.forEach {
                    val file = File(it)
                    val fileBody = file.asRequestBody("image/jpg".toMediaType())
                    requestBody.addFormDataPart("images[]",file.name,fileBody)
                }
                val requestBodyTemp = requestBody.build()
                HttpUtils.doRequest(ApiConstant.USER.FORGOT_YONG_MODE_FEEDBACK,"POST",null,requestBodyTemp,object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Same rule: only HTTP 200 with a JSON "code" of 200 resolves to true.
                        if (response.code == 200) {
                            Log.e("feedback","response Data:" + response)
                            try {
                                val resultJson = response.body?.string()?.let { JSONObject(it) }
                                val retCode = resultJson?.getInt("code")
                                if (retCode == 200) {
                                    continuation.resume(true)
                                } else {
                                    val error = resultJson?.getString("msg")
                                    continuation.resumeWithException(HyphenateException(retCode!!, error))
                                }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code,response.message))
                        }
                    }

                })
            }
        }

    /**
     * Sends a single file under "background_image" and, on success, returns the reply's "data"
     * object mapped onto BackgroundUrlDataBean.
     */
    suspend fun changeBackground(file: File): BackgroundUrlDataBean =
        withContext(Dispatchers.IO) {
            suspendCoroutine<BackgroundUrlDataBean> { continuation ->
                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                // The file is declared as image/jpg whatever its contents are.
                val fileBody = file.asRequestBody("image/jpg".toMediaType())
                requestBody.addFormDataPart("background_image",file.name,fileBody)
                val requestBodyTemp = requestBody.build()
                HttpUtils.doRequest(ApiConstant.USER.CHANGEBACKGROUND,"POST",null,requestBodyTemp,object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            Log.e("feedback","response Data:" + response)
                            try {
                                // A null body or a malformed body ends in an exception through the
                                // catch below, exactly as in feedback.
                                val resultJson = response.body?.string()?.let { JSONObject(it) }
                                val retCode = resultJson?.getInt("code")
                                if (retCode == 200) {
                                    // resultJson cannot be null here, because retCode could only
                                    // equal 200 if it was parsed. getJSONObject throws if "data"
                                    // is missing or is not an object, and the catch forwards that
                                    // exception.
                                    val tempObj = resultJson!!.getJSONObject("data")
                                    // Converting the object back to a string lets Gson map it onto
                                    // the bean; fields Gson cannot match are left at their
                                    // defaults.
                                    val dataJson = Gson().fromJson(tempObj.toString(),BackgroundUrlDataBean::class.java)
                                    continuation.resume(dataJson)
                                } else {
                                    val error = resultJson?.getString("msg")
                                    continuation.resumeWithException(HyphenateException(retCode!!, error))
                                }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code,response.message))
                        }
                    }

                })
            }
        }

    /**
     * Sends three caller-supplied text fields, a constant emote_status of "0", and the file under
     * "emote". Like feedback, it resolves only to true or throws.
     */
    suspend fun addEmoji(emote: File,identification:String,typesof:String,emoteType:String): Boolean =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> { continuation ->
                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                requestBody.addFormDataPart("identification", identification)
                requestBody.addFormDataPart("typesof", typesof)
                requestBody.addFormDataPart("emote_type", emoteType)
                requestBody.addFormDataPart("emote_status", "0")
                // typesof doubles as the media type of the uploaded file
                val fileBody = emote.asRequestBody(typesof.toMediaType())

                // If typesof is not a well-formed media type such as "image/gif", the toMediaType
                // call above throws IllegalArgumentException. That happens inside the
                // suspendCoroutine block, so it reaches the caller before any request is sent.
                requestBody.addFormDataPart("emote",emote.name,fileBody)

                val requestBodyTemp = requestBody.build()
                HttpUtils.doRequest(ApiConstant.USER.ADDEMOJIURL,"POST",null,requestBodyTemp,object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Status handling matches the other methods; only the log tag differs.
                        if (response.code == 200) {
                            Log.e("feedback-------","response Data:" + response)
                            try {
                                val resultJson = response.body?.string()?.let { JSONObject(it) }
                                val retCode = resultJson?.getInt("code")
                                // A reply code other than 200 becomes a HyphenateException
                                // carrying the server's "msg".
                                if (retCode == 200) {
                                    continuation.resume(true)
                                } else {
                                    val error = resultJson?.getString("msg")
                                    continuation.resumeWithException(HyphenateException(retCode!!, error))
                                }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            // The error path closes the unread response before resuming with its
                            // status.
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code,response.message))
                        }
                    }

                })
            }
        }
}
