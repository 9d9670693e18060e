/*
 * Bridges an EMValueCallBack to a suspended coroutine. Success resumes it with the AppUserInfo,
 * and an error fails it with a HyphenateException carrying the code and message.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LoginToAppServerCallback(private val continuation: Continuation<AppUserInfo>) : EMValueCallBack<AppUserInfo> {

    override fun onSuccess(appUser: AppUserInfo?) {
        // The nullable AppUserInfo is forced non-null to match the coroutine's result type.
        continuation.resume(appUser!!)
    }

    override fun onError(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }

}
