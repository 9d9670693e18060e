/*
 * Suspends while posting bdg as signal and signal as signal_value. It then resumes with the status
 * that ExchangeSignalsCallback reports, where -1 marks a network or parse failure.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun exchangeSignals(bdg: Int, signal: Int): Int =
    suspendCoroutine { continuation ->
        val params: MutableMap<String, String> = HashMap()
        params["signal"] = "$bdg"
        params["signal_value"] = "$signal"
        HttpUtils.doRequest(
            EMClientRepository.EXCHANGE_SIGNAL_WITH_BDG_URL,
            "POST",
            null,
            params,
            null,
            ExchangeSignalsCallback(continuation)
        )

    }
