/*
 * Resumes a suspended setLetterRead with true for HTTP 200 plus a body code of 200, and with a
 * HyphenateException carrying the code and message for other body codes or HTTP statuses.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class SetLetterReadCallback(
    private val continuation: Continuation<Boolean>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            val json = response.body?.string()?.let { JSONObject(it) }
            val code = json?.getInt("code")
            if (code == 200) {
                continuation.resume(true)
            } else {
                continuation.resumeWithException(HyphenateException(code!!, json?.getString("msg")))
            }
        } else {
            // The body is never read on this branch, so it is closed here; on the 200 branch,
            // string() consumes and closes it.
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
