/*
 * Runs the follow search for a key and page, suspending until
 * BoxRepositorySearchFollowUserCallback resumes with one BoxSearchUserDataBean or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import kotlin.coroutines.suspendCoroutine

internal suspend fun searchFollowUser(key: String, page: Int) =
    suspendCoroutine<BoxSearchUserDataBean> { continuation ->
        val params = HashMap<String, String>()
        params["search"] = key
        // page is sent as decimal text, so 1 becomes "1".
        params["page"] = page.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.SEARCH_FOLLOW,
            "POST",
            null,
            params,
            null,
            BoxRepositorySearchFollowUserCallback(continuation)
        )
    }
