/*
 * Posts the letter_id form field to the REPLY_TOP_IN_HOME endpoint, suspending until
 * ReplyTopHomeCallback resumes with true or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

internal suspend fun replyTopHome(letterId: Int?): Boolean {
    return suspendCoroutine { continuation ->
        val map = HashMap<String, String>()
        // Kotlin's toString on a null receiver returns "null", so a null letterId is sent as that
        // text.
        map["letter_id"] = letterId.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.REPLY_TOP_IN_HOME,
            "POST",
            null,
            map,
            null,
            ReplyTopHomeCallback(continuation)
        );
    }
}
