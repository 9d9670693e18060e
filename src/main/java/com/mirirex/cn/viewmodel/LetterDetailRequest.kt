/*
 * Sends id as the "letter_id" POST field to the detail endpoint, then suspends until
 * LetterDetailCallback resumes with the parsed detail or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun queryLetterDetail(id: Int): BoxMessageDetailsData = suspendCoroutine {
    val params = HashMap<String, String>()
    params["letter_id"] = id.toString()
    HttpUtils.doRequest(ApiConstant.BOX.BOX_DETAIL_PAGE_DETAIL_DATA, "POST", null, params, null, LetterDetailCallback(it))
}
