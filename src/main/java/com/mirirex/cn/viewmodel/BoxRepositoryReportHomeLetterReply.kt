/*
 * Suspends until a POST reporting a letter reply completes, resuming with true or an exception via
 * BoxRepositoryReportHomeLetterReplyCallback.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import kotlin.coroutines.suspendCoroutine

internal suspend fun reportHomeLetterReply(id: Int?, reason: String) =
    suspendCoroutine<Boolean> { continuation ->
        val params = HashMap<String, String>()
        // id goes out under letter_id; a null id is sent as the text "null".
        params["letter_id"] = id.toString()
        params["report_content"] = reason
        HttpUtils.doRequest(
            ApiConstant.BOX.USER_HOME_REPORT_LETTER_REPLY,
            "POST",
            null,
            params,
            null,
            BoxRepositoryReportHomeLetterReplyCallback(continuation)
        )
    }
