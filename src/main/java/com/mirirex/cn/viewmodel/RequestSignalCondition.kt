/*
 * Suspends while a POST sends putType as "put_smoke", then returns the Int from
 * GetSignalConditionCallback, so failures come back as values.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestSignalCondition (putType: Int): Int {
    return suspendCoroutine { continuation -> 
        val paramsMap = HashMap<String, String>()
        paramsMap["put_smoke"] = putType.toString()
        HttpUtils.doRequest(EMClientRepository.GET_SIGNAL_CONDITION_URL, "POST", null, paramsMap, null, GetSignalConditionCallback(continuation))
    }
}
