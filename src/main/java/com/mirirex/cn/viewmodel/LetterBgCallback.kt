/*
 * Bridges an OkHttp callback to a suspended coroutine for the letter background query. A transport
 * failure, a non-200 HTTP status, a non-200 "code" in the JSON envelope or any parse error resumes
 * it with an exception. Only an envelope code of 200 resumes it with the "data" object mapped by
 * Gson.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxLetterBgBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class LetterBgCallback(private val continuation: Continuation<BoxLetterBgBean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
            // A null body leaves code null, so the else branch's code!! throws and the catch below
            // resumes with that NullPointerException.
            val result: JSONObject? = response.body?.string()?.let { JSONObject(it) }
            val code: Int? = result?.getInt("code")
            when (code) {
                200 -> {
                    val jsonObject = result?.getJSONObject("data")
                    continuation.resume(Gson().fromJson(jsonObject.toString(), BoxLetterBgBean::class.java))
                }
                else -> {
                    continuation.resumeWithException(HyphenateException(code!!, result!!.getString("msg")))
                }
            }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
