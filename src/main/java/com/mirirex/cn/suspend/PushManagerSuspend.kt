/*
 * Wraps the push manager's callback-based silent-mode calls as suspending extension functions, so
 * a coroutine gets the app-wide silent-mode result directly. Each one suspends until the SDK
 * callback fires, then resumes with the result or throws a HyphenateException built from the
 * callback's error code and message.
 */
package com.mirirex.cn.suspend

import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.easeui.common.impl.ValueCallbackImpl
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Forwards to setSilentModeForAll; suspendCoroutine ignores cancellation, so a cancelled caller
 * stays suspended until the callback arrives.
 */
suspend fun EMPushManager.setSilentModeForApp(silentModeParam: EMSilentModeParam): EMSilentModeResult {
    return suspendCoroutine { continuation ->
        setSilentModeForAll(silentModeParam, ValueCallbackImpl<EMSilentModeResult>(
            onSuccess = {
                continuation.resume(it)
            },
            onError = { error, message ->
                continuation.resumeWithException(HyphenateException(error, message))
            }
        ))
    }
}

/**
 * Reads the same app-wide setting that setSilentModeForApp writes, using the same resume-or-throw
 * callback.
 */
suspend fun EMPushManager.getSilentModeForApp(): EMSilentModeResult {
    return suspendCoroutine { continuation ->
        getSilentModeForAll(ValueCallbackImpl<EMSilentModeResult>(
            onSuccess = {
                continuation.resume(it)
            },
            onError = { error, message ->
                continuation.resumeWithException(HyphenateException(error, message))
            }
        ))
    }
}
