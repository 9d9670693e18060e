/*
 * Adapts an (Int, String?) error callback to a suspended coroutine, failing it with a
 * HyphenateException built from that code and message.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class BindVerificationCodeFailure(private val continuation: Continuation<Boolean>) : (Int, String?) -> Unit {

    override fun invoke(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }

}
