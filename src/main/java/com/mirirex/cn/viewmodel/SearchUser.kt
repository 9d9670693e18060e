/*
 * Wraps a callback-based POST search request as a suspend function; SearchUserCallback later
 * resumes the caller with the parsed user data or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun searchUser(key: String): BoxSearchUserDataBean = suspendCoroutine { continuation ->
    val param = HashMap<String, String>()
    param["search"] = key
    HttpUtils.doRequest(
        ApiConstant.BOX.SEARCH_USER,
        "POST",
        null,
        param,
        null,
        SearchUserCallback(continuation)
    )
}
