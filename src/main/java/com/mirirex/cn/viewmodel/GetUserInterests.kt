/*
 * Loads the current user's interests as a UserInterestsBean by posting to
 * PersonalRepository.GET_USER_INTERESTS with no form fields. It wraps the OkHttp callback in
 * suspendCoroutine under Dispatchers.IO. It differs from the sibling fetchers in three ways: the
 * HTTP status must be exactly 200, a missing body is handled through nulls, and msg is read
 * leniently. Every path through onResponse resumes the continuation once.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.UserInterestsBean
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

/**
 * A JSON error in onResponse resumes with code 0 instead of being thrown from the callback.
 */
suspend fun getUserInterests(): UserInterestsBean = withContext(Dispatchers.IO) {
    suspendCoroutine {
        HttpUtils.doRequest(
            PersonalRepository.GET_USER_INTERESTS,
            "POST",
            null,
            null,
            null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // An exact match is required, so a 204 goes to the else branch and resumes
                    // with HyphenateException(204, its status message).
                    if (response.code == 200) {
                        try {
                            val responseBody = response.body?.string()
                            // With no body, json and code stay null, so the check below fails and
                            // the call resumes with code 0.
                            val json = if (responseBody != null) JSONObject(responseBody) else null
                            val code = json?.getInt("code")
                            if (code != null && code == 200) {
                                // getJSONObject requires "data" to be a JSON object; an array or a
                                // missing key throws and is caught below.
                                val jsonObject = json.getJSONObject("data")
                                val userInterestsBean = Gson().fromJson(
                                    jsonObject.toString(),
                                    UserInterestsBean::class.java
                                )
                                it.resume(userInterestsBean)
                            } else {
                                // The server code is kept when present, otherwise 0; optString
                                // gives an empty string instead of throwing when "msg" is missing.
                                it.resumeWithException(
                                    HyphenateException(
                                        code ?: 0,
                                        json?.optString("msg")
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(HyphenateException(0, e.message))
                        }
                    } else {
                        // The response is closed because its body is not read on this path.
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
}
