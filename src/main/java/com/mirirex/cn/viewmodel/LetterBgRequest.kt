/*
 * Sends letterId as the "letter_id" POST field to the letter background endpoint, then suspends
 * until LetterBgCallback resumes with the bean or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun queryLetterBg(letterId: String): BoxLetterBgBean = suspendCoroutine {
    val params = HashMap<String, String>()
    params["letter_id"] = letterId
    HttpUtils.doRequest(ApiConstant.BOX.GET_LETTER_BG, "POST", null, params, null, LetterBgCallback(it))
}
