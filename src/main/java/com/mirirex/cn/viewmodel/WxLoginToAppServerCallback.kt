/*
 * Adapts EMValueCallBack to a coroutine continuation. It can be passed to
 * WxLoginFromAppServerCallback to turn that result into a returned AppUserInfo or a thrown
 * HyphenateException.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WxLoginToAppServerCallback(private val continuation: Continuation<AppUserInfo>): EMValueCallBack<AppUserInfo> {

    override fun onSuccess(value: AppUserInfo?) {
        // A null value throws NullPointerException here instead of resuming.
        continuation.resume(value!!)
    }

    override fun onError(error: Int, errorMsg: String?) {
        continuation.resumeWithException(HyphenateException(error, errorMsg))
    }
}
