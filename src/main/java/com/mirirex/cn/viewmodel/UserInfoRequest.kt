/*
 * Suspends on a POST to the box user-info endpoint with no parameters or body. UserInfoCallback
 * then resumes the coroutine with the parsed BoxUserInfo or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import kotlin.coroutines.suspendCoroutine

suspend fun requestBoxUserInfo(): BoxUserInfo? {
    return suspendCoroutine { continuation ->
        HttpUtils.doRequest(
            ApiConstant.BOX.GET_USER_INFO,
            "POST",
            null,
            null,
            null,
            UserInfoCallback(continuation)
        )
    }
}
