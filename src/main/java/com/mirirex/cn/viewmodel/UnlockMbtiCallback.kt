/*
 * Resumes the coroutine of PersonalRepository.unlockMbtiByBenifit with true once the unlock
 * request succeeds, or with an exception otherwise.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

/**
 * 通过权益解锁mbti回调
 */
class UnlockMbtiCallback(private val continuation: Continuation<Boolean>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        continuation.resumeWithException(e)
    }
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        if(response.code == 200){
            // The try yields the error instead of resuming, so the continuation is resumed in just
            // one place below. Any exception thrown while reading or parsing the body reaches the
            // caller as it is, without being wrapped.
            val error: Exception? = try {
                val jsonObj = response.body?.let { body ->
                    JSONObject(body.string())
                }
                val code = jsonObj?.getInt("code")
                if(code == null || code != 200){
                    val msg = jsonObj?.getString("msg")
                    HyphenateException(code!!, msg)
                }else{
                    null
                }
            } catch (e: Exception) {
                e
            }
            if (error != null) {
                continuation.resumeWithException(error)
            } else {
                continuation.resume(true)
            }
        }else{
            response.close()
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}
