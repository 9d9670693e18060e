/*
 * Bridges an EMValueCallBack<Boolean> to a coroutine continuation. It resumes with the delivered
 * value on success, or with a HyphenateException built from the error code and message on failure.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RegisterToHxCallback(private val continuation: Continuation<Boolean>) :
    EMValueCallBack<Boolean> {
    override fun onSuccess(value: Boolean?) {
        continuation.resume(value!!)
    }

    override fun onError(error: Int, errorMsg: String?) {
        continuation.resumeWithException(HyphenateException(error,errorMsg))
    }
}
