/*
 * Suspends until the account check for a device id finishes. The id is posted as client_id, and
 * the call resumes with the parsed AppUserInfo or with the exception raised by
 * CheckAccountCallback.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.easeui.bean.AppUserInfo
import kotlin.coroutines.suspendCoroutine

suspend fun checkAccount(deviceId: String): AppUserInfo =
    suspendCoroutine { continuation ->
        val params: MutableMap<String, String> = HashMap()
        params["client_id"] = deviceId
        HttpUtils.doRequest(
            ApiConstant.LOGIN.CHECK_ACCOUNT,
            "POST",
            null,
            params,
            null,
            CheckAccountCallback(continuation)
        )
    }
