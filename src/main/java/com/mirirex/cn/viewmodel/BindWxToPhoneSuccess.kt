/*
 * Resumes the waiting coroutine with 0 once the bind reports success.
 */
package com.mirirex.cn.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BindWxToPhoneSuccess(private val continuation: Continuation<Int>) : () -> Unit {
    override fun invoke() {
        continuation.resume(0)
    }

}
