/*
 * Completes a suspended box-message search from its OkHttp reply. After the same HTTP status and
 * JSON "code" checks as the report callbacks, the "data" value is serialised back to text and
 * handed to Gson with a TypeToken, so the list elements become BoxMessageDataBean objects.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageDataBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

class BoxRepositorySearchBoxMessageCallback(private val continuation: Continuation<List<BoxMessageDataBean>>): Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
            // string() consumes and closes the body, so it can be read only once.
            val responseContent = response.body?.string()
            val responseJson =
                if (responseContent != null) JSONObject(responseContent) else null
            val code = responseJson?.getInt("code")
            if (code == null || code != 200) {
                continuation.resumeWithException(
                    HyphenateException(
                        code!!,
                        responseJson!!.getString("msg")
                    )
                )
            } else {
                val gson = Gson()
                // If "data" is missing, get throws JSONException, which the catch below turns into
                // a failed resume.
                val list: List<BoxMessageDataBean> = gson.fromJson(responseJson?.get("data").toString(), BoxRepositorySearchBoxMessageListType().type)
                continuation.resume(list)
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // Closing here releases the unread body before failing with the HTTP status.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
