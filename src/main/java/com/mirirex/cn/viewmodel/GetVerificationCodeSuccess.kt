/*
 * Adapts a no-argument success callback to a coroutine, resuming it with 0.
 */
package com.mirirex.cn.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetVerificationCodeSuccess(private val continuation: Continuation<Int>) : () -> Unit {

    override fun invoke() {
        continuation.resume(0)
    }

}
