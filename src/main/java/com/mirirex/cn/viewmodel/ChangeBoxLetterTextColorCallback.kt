/*
 * Turns the OkHttp reply to a letter colour change into the result of the suspended caller. The
 * caller is resumed with a BoxLetterBgBean or with an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxLetterBgBean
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

class ChangeBoxLetterTextColorCallback(private val continuation: Continuation<BoxLetterBgBean?>) :
    Callback {
    /**
     * I/O failures are passed on as they are.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
            val json = response.body?.string()
            val jsonObject = if (json != null) JSONObject(json) else null
            // Success is judged by the JSON code field, not by the HTTP status alone.
            val code = jsonObject?.getInt("code")

            if (code != null && code == 200) {

                val dataJsonObject = jsonObject!!.getJSONObject("data")
                val boxLetterBgBean = Gson().fromJson(dataJsonObject.toString(),BoxLetterBgBean::class.java)
                continuation.resume(boxLetterBgBean)
            } else {
                // A non-200 JSON code becomes a HyphenateException carrying that code and the
                // server's msg.
                val msg = jsonObject!!.getString("msg")
                continuation.resumeWithException(HyphenateException(code!!, msg!!))
            }
            } catch (e: Exception) {
                // Parse errors or missing fields reach the caller as exceptions.
                continuation.resumeWithException(e)
            }
        } else {
            // Replies with any other HTTP status close the body and fail with that status and
            // message.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
