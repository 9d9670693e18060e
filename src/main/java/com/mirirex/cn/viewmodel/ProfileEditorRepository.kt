/*
 * Wraps five profile and session endpoints as suspend functions that each build an OkHttp request,
 * pass it to HttpUtils.doRequest with a Callback, and suspend until that callback resumes the
 * coroutine. Each function first switches to Dispatchers.IO, then bridges the callback through
 * suspendCoroutine. A transport IOException is rethrown as is, and a non-successful HTTP status
 * becomes a HyphenateException carrying that status. A JSON envelope whose code is not 200 becomes
 * a HyphenateException with that code and its msg. Two functions send multipart forms, the other
 * three send no body, and getUserUpdateInfo also maps its data object through Gson.
 */
package com.mirirex.cn.viewmodel

import android.text.TextUtils
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.File
import java.io.IOException
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds no per-call state; every call builds its own builder, body and Callback, so nothing in
 * this class is shared between calls.
 */
class ProfileEditorRepository : BaseRepository() {
    companion object {
        /**
         * Each endpoint is the shared base URL plus a fixed path, built once when the companion is
         * first touched.
         */
        private val UPLOAD_USER_INFO = ApiConstant.BASE_URL + "/api/v3.user/setUserInfo"
        private val LOGOUT = ApiConstant.BASE_URL + "/api/v3.user/logOut"
        private val OUT_LOGIN = ApiConstant.BASE_URL + "/api/v3.user/outLogin"
        private val GET_USER_UPDATE_DATA = ApiConstant.BASE_URL + "/api/v3.user/getUserUpdateData"
        private val UPDATE_HEAD = ApiConstant.BASE_URL + "/api/v3.user/updateHead"

    }

    /**
     * Sends only the non-empty arguments as form fields and resolves to the url string under data
     * in the reply, so a caller can post any subset, such as just an avatar. If all five are empty
     * the builder has no parts, and OkHttp's build throws IllegalStateException, which leaves this
     * function directly.
     */
    suspend fun updateUserProfile(
        nickName: String,
        avatarPath: String,
        age: String,
        city: String,
        province: String
    ): String =
        withContext(Dispatchers.IO) {
            // suspendCoroutine parks this coroutine until a callback method calls resume or
            // resumeWithException; each branch below calls one of them, since a second resume on
            // the same continuation throws IllegalStateException.
            suspendCoroutine { continuation ->
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                if (nickName.isNotEmpty()) {
                    builder.addFormDataPart(
                        "nickname",
                        nickName
                    )
                }
                if (age.isNotEmpty()) {
                    builder.addFormDataPart("age", age)
                }
                // The city value goes out under the form key area.
                if (city.isNotEmpty()) {
                    builder.addFormDataPart(
                        "area",
                        city
                    )
                }
                if (province.isNotEmpty()) {
                    builder.addFormDataPart(
                        "province",
                        province
                    )
                }
                if (avatarPath.isNotEmpty()) {
                    // The path is not checked here. The file is read only when OkHttp writes the
                    // request, so a missing file would surface as an IOException through
                    // onFailure.
                    val file: File = File(avatarPath)
                    // The part is always labelled image/jpg whatever the file holds, and its
                    // filename is the last segment of the path.
                    builder.addFormDataPart(
                        "header", file.name,
                        file.asRequestBody("image/jpg".toMediaType())
                    )
                }
                val body: RequestBody = builder.build()

                HttpUtils.doRequest(UPDATE_HEAD, "POST", null, body,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // isSuccessful is true for HTTP 200 to 299; only then is the body
                            // parsed as the JSON envelope.
                            if (response.isSuccessful) {
                                response.body?.let { body ->
                                    try {
                                        // string() reads the whole body and closes it, so this
                                        // path needs no separate response.close.
                                        val jsonResponse = JSONObject(body.string())
                                        val code = jsonResponse.getInt("code")
                                        // msg is read before code is checked, so a reply without
                                        // msg fails here even when code is 200 and is reported as
                                        // a parse failure.
                                        val msg = jsonResponse.getString("msg")

                                        // Example: code 200 with data holding url U resumes with
                                        // U; code 401 with msg M throws HyphenateException(401,
                                        // M).
                                        if (code == 200) {
                                            val data = jsonResponse.getJSONObject("data")
                                            val imageUrl = data.getString("url")
                                            continuation.resume(imageUrl)
                                        } else {
                                            continuation.resumeWithException(HyphenateException(
                                                code,
                                                msg
                                            ))
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Any JSON error, such as a missing code, data or url key
                                        // or a non-JSON body, ends here as code 0 with the
                                        // parser's message appended to a parse-failure prefix.
                                        continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
                                    }
                                }
                            } else {
                                // The unread body is closed before the status is reported; for
                                // example HTTP 500 becomes HyphenateException(500, a
                                // request-failure prefix plus the status message).
                                response.close()
                                continuation.resumeWithException(
                                    HyphenateException(
                                        response.code,
                                        "请求失败: ${response.message}"
                                    )
                                )
                            }
                        }
                    })
            }
        }

    /**
     * Fetches the editable profile. The envelope's data value is turned back into JSON text and
     * mapped by Gson onto UserUpdateInfo, so its keys are matched to that class's fields under
     * Gson's rules.
     */
    suspend fun getUserUpdateInfo(): UserUpdateInfo =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val params = HashMap<String, Any>()
                // No request body is passed for this call; the endpoint is asked with POST and
                // nothing else.
                HttpUtils.doRequest(GET_USER_UPDATE_DATA, "POST", null, null, null,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                response.body?.let { body ->
                                    try {
                                        val jsonResponse = JSONObject(body.string())
                                        val code = jsonResponse.getInt("code")
                                        val msg = jsonResponse.getString("msg")
                                        // Only code 200 goes on to Gson; a data value that does
                                        // not fit UserUpdateInfo throws inside the try and becomes
                                        // a code 0 parse failure.
                                        if (code == 200) {
                                            val gson = Gson()
                                            val user = gson.fromJson(
                                                jsonResponse.get("data")
                                                    .toString(), UserUpdateInfo::class.java
                                            )
                                            continuation.resume(user)
                                        } else {
                                            // The caller is resumed with the error first, and then
                                            // the same non-200 code goes to
                                            // HttpUtils.checkResponseCode for its shared handling;
                                            // in this class only this function calls it.
                                            continuation.resumeWithException(
                                                HyphenateException(
                                                    code,
                                                    msg
                                                )
                                            )
                                            // 检查返回码
                                            HttpUtils.checkResponseCode(code)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
                                    }
                                }
                            } else {
                                response.close()
                                continuation.resumeWithException(
                                    HyphenateException(
                                        response.code,
                                        "请求失败: ${response.message}"
                                    )
                                )
                            }
                        }
                    })
            }
        }

    /**
     * Posts to the logout endpoint with no body. It resolves to true only when the envelope code
     * is 200, and every other outcome is thrown, so the Boolean result is never false.
     */
    suspend fun logout(): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val params = HashMap<String, Any>()
            HttpUtils.doRequest(LOGOUT, "POST", null, null, null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.isSuccessful) {
                            response.body?.let { body ->
                                try {
                                    // Only code and msg are read from the reply; any data it
                                    // carries is ignored.
                                    val jsonResponse = JSONObject(body.string())
                                    val code = jsonResponse.getInt("code")
                                    val msg = jsonResponse.getString("msg")
                                    if (code == 200) {
                                        continuation.resume(true)
                                    } else {
                                        continuation.resumeWithException(
                                            HyphenateException(
                                                code,
                                                msg
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
                                }
                            }
                        } else {
                            // A non-2xx status is closed and reported with its HTTP code, for
                            // example 404 as HyphenateException(404, a request-failure prefix plus
                            // the message).
                            response.close()
                            continuation.resumeWithException(
                                HyphenateException(
                                    response.code,
                                    "请求失败: ${response.message}"
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Same envelope handling as logout, but against the outLogin endpoint: true on code 200,
     * otherwise an exception.
     */
    suspend fun outLogin(): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val params = HashMap<String, Any>()
            HttpUtils.doRequest(OUT_LOGIN, "POST", null, null, null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.isSuccessful) {
                            response.body?.let { body ->
                                try {
                                    val jsonResponse = JSONObject(body.string())
                                    val code = jsonResponse.getInt("code")
                                    val msg = jsonResponse.getString("msg")
                                    if (code == 200) {
                                        continuation.resume(true)
                                    } else {
                                        continuation.resumeWithException(HyphenateException(
                                            code,
                                            msg
                                        ))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
                                }
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(
                                HyphenateException(
                                    response.code,
                                    "请求失败: ${response.message}"
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Unlike updateUserProfile, this always sends gender, area, nickname, province and age, even
     * when they are empty. It adds the avatar part only for a non-empty path and resolves to true
     * on an envelope code of 200.
     */
    suspend fun uploadUserProfile(
        gender: Int,
        area: String,
        nickName: String,
        avatarPath: String?,
        province: String,
        birthDay: String
    ): Boolean =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val builder: MultipartBody.Builder = MultipartBody.Builder().setType(
                    MultipartBody.FORM
                )
                // TextUtils.isEmpty is true for both null and an empty string, so the non-null
                // assertion below runs only on a real path.
                if (!TextUtils.isEmpty(avatarPath)) {
                    val file: File = File(avatarPath!!)
                    builder.addFormDataPart(
                        "header", file.name,
                        file.asRequestBody("image/jpg".toMediaType())
                    )
                }
                // gender is sent as its decimal text, for example 1 as "1", and the birthDay value
                // is sent under the age key.
                builder.addFormDataPart("gender", gender.toString())
                    .addFormDataPart("area", area)
                    .addFormDataPart("nickname", nickName)
                    .addFormDataPart("province", province)
                    .addFormDataPart("age", birthDay)
                val body: RequestBody = builder.build()
                HttpUtils.doRequest(UPLOAD_USER_INFO, "POST", null, body,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Here the status is compared with 200 exactly rather than the 2xx
                            // range used above, so a 201 or 204 takes the else branch.
                            if (response.code == 200) {
                                //成功后返回code码200，失败返回code码不是200
                                try {
                                val responseBody: ResponseBody? = response.body
                                // With a null body, jsonObject and responseCode stay null. Null is
                                // not 200, so the else branch runs, and its non-null assertion
                                // throws NullPointerException, which the catch reports as a parse
                                // failure.
                                val responseString = responseBody?.string()
                                val jsonObject: JSONObject? =
                                    if (responseBody != null && responseString != null) {
                                        JSONObject(
                                            responseString
                                        )
                                    } else {
                                        null
                                    }
                                val responseCode: Int? = jsonObject?.getInt("code")

                                // Example: a body with code 200 resumes true, and one with code
                                // 1001 and msg M throws HyphenateException(1001, M). msg is read
                                // only on failure, so a success reply need not carry it.
                                if (responseCode == 200) {
                                    continuation.resume(true)
                                } else {
                                    continuation.resumeWithException(HyphenateException(
                                        responseCode!!,
                                        jsonObject!!.getString("msg")
                                    ))
                                }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    continuation.resumeWithException(HyphenateException(0, "解析失败: ${e.message}"))
                                }
                            } else {
                                response.close()
                                // Unlike the other calls, the HTTP status message is passed on
                                // without a request-failure prefix.
                                continuation.resumeWithException(HyphenateException(
                                    response.code,
                                    response.message
                                ))
                            }
                        }
                    })

            }
        }

}
