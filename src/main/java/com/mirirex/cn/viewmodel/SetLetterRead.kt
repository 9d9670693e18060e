/*
 * Suspends while a POST marks one letter as read, resuming with true or an exception through
 * SetLetterReadCallback.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun setLetterRead(id: Int?): Boolean = suspendCoroutine { continuation ->
    val param = HashMap<String, String>()
    // A null id is sent as the text "null".
    param["id"] = "$id"
    HttpUtils.doRequest(
        ApiConstant.BOX.LETTER_READ_STATUS,
        "POST",
        null,
        param,
        null,
        SetLetterReadCallback(continuation)
    )
}
