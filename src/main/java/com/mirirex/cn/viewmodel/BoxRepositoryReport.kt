/*
 * Posts a report for the given id and suspends until BoxRepositoryReportCallback resumes with true
 * or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import kotlin.coroutines.suspendCoroutine

internal suspend fun report(id: Int?, reason: String) =
    suspendCoroutine<Boolean> { continuation ->
        val params = HashMap<String, String>()
        // A null id is sent as the text "null".
        params["id"] = id.toString()
        params["content"] = reason
        HttpUtils.doRequest(
            ApiConstant.BOX.REPORT_LETTER,
            "POST", null, params, null, BoxRepositoryReportCallback(continuation)
        )
    }
