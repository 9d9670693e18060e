/*
 * Sends letterId and replyId as decimal strings in the "letter_id" and "reply_id" POST fields, so
 * 12 and 0 become "12" and "0". It then suspends until LetterDetailListCallback resumes with the
 * list or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun queryLetterDetailList(letterId: Int, replyId: Int): List<BoxMessageDetailReplyLetterBean> =
    suspendCoroutine {
        val params = HashMap<String, String>()
        params["letter_id"] = letterId.toString()
        params["reply_id"] = replyId.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.BOX_DETAIL_PAGE_LIST_DATA,
            "POST",
            null,
            params,
            null,
            LetterDetailListCallback(it)
        )
    }
