/*
 * Suspends on a parameterless POST and returns the SignalInfoBean parsed by GetSignalInfoCallback,
 * or throws the exception it resumes with.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestSignalInfo(): SignalInfoBean {
    return suspendCoroutine { continuation ->
        HttpUtils.doRequest(EMClientRepository.GET_SIGNAL_INFO_URL, "POST", null, null, null,
            GetSignalInfoCallback(continuation))
    }
}
