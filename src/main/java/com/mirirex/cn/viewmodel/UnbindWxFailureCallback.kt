/*
 * Resumes a suspended unbind call with a HyphenateException that carries the error code and
 * message this callback receives.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class UnbindWxFailureCallback(private val continuation: Continuation<Int>) : (Int, String?) -> Unit{

    override fun invoke(errorCode: Int, errorMsg: String?) {
        continuation.resumeWithException(HyphenateException(errorCode, errorMsg))
    }

}
