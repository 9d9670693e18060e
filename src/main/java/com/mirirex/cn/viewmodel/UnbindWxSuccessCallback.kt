/*
 * Resumes a suspended unbind call with 0 to signal that the server confirmed success.
 */
package com.mirirex.cn.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnbindWxSuccessCallback(private val continuation: Continuation<Int>) : () -> Unit {

    override fun invoke() {
        continuation.resume(0)
    }

}
