/*
 * Resolves the reply-letter continuation from the OkHttp result, and succeeds with true only when
 * the HTTP status and the JSON "code" are both 200. Otherwise it resumes with the IOException, the
 * parse error, or a HyphenateException carrying the failing code and message.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ReplyLetterCallback(private val continuation: Continuation<Boolean>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            // Logs the Response object's text form (status and URL), not the body.
            Log.e("replyLetter", "response Data:$response")
            val body = response.body
            var result: JSONObject? = null
            var code: Int? = null
            try {
                if (body != null) {
                    result = JSONObject(body.string())
                }
                if (result != null) {
                    code = result.getInt("code");
                }
            } catch (e: Exception) {
                // A body that is not JSON or has no "code" ends here, and the return keeps the
                // code check below from running.
                continuation.resumeWithException(e)
                return
            }
            if (code == null || code != 200) {
                // optString yields "" when "msg" is absent, so the error still carries the code,
                // for example {"code":500} gives code 500 with an empty message.
                continuation.resumeWithException(
                    HyphenateException(
                        code!!,
                        result!!.optString("msg")
                    )
                )
                // The code is also passed to HttpUtils.checkResponseCode after resumption.
                HttpUtils.checkResponseCode(code)
            } else {
                continuation.resume(true)
            }
        } else {
            // A non-200 HTTP status fails with that status and its reason phrase, and the body is
            // not read.
            continuation.resumeWithException(
                HyphenateException(
                    response.code,
                    response.message
                )
            )
        }
    }
}
