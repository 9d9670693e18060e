/*
 * Wraps the UI kit logout in a suspending call that returns 0 on success and throws a
 * HyphenateException with the SDK code and message on failure.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun EMClientRepository.logoutCoroutine(
   unbindDeviceToken : Boolean
) = suspendCoroutine<Int> {
    ChatUIKitClient.logout(unbindDeviceToken, success = {
        it.resume(0)
    }, error = { errorCode, error ->
        it.resumeWithException(HyphenateException(errorCode,error))
    })
}
