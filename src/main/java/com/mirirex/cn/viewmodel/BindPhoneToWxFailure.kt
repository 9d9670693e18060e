/*
 * Adapts an error callback to a coroutine: the code and message become a HyphenateException thrown
 * at the suspended caller.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class BindPhoneToWxFailure(private val continuation: Continuation<Int>) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        continuation.resumeWithException(HyphenateException(p1, p2))
    }
}
