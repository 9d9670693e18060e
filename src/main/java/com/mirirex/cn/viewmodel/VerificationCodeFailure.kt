/*
 * Adapts an (Int, String?) error callback to a coroutine awaiting an Int, failing it with a
 * HyphenateException of that code and message.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class VerificationCodeFailure(private val continuation: Continuation<Int>) : (Int, String?) -> Unit {

    override fun invoke(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }

}
