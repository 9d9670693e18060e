/*
 * Adapts a (Boolean) callback to a suspended coroutine, resuming it with the given flag unchanged.
 */
package com.mirirex.cn.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BindVerificationCodeSuccess(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {

    override fun invoke(phoneStatus: Boolean) {
        continuation.resume(phoneStatus)
    }

}
