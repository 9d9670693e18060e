/*
 * Lets a coroutine await a Boolean SDK result. onSuccess resumes it with the value, and onError
 * throws a HyphenateException holding the error code and message.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SendSignalCallback (private val continuation: Continuation<Boolean>) : EMValueCallBack<Boolean> {
    override fun onSuccess(value: Boolean?) {
        continuation.resume(value!!)
    }

    override fun onError(error: Int, errorMsg: String?) {
        continuation.resumeWithException(HyphenateException(error,errorMsg))
    }
}
