/*
 * Searches box messages by keyword and suspends until BoxRepositorySearchBoxMessageCallback
 * resumes with the parsed list or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import kotlin.coroutines.suspendCoroutine

internal suspend fun searchBoxMessage(keywords: String, searchType: Int, answerType: Int) =
    suspendCoroutine<List<BoxMessageDataBean>> { continuation ->
        val params = HashMap<String, String>()
        params["keyword"] = keywords
        // searchType and answerType are sent as decimal text under search and answer, so 2 becomes
        // "2".
        params["search"] = searchType.toString()
        params["answer"] = answerType.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.SEARCH_MESSAGE,
            "POST",
            null,
            params,
            null,
            BoxRepositorySearchBoxMessageCallback(continuation)
        )
    }
