/*
 * Suspends until HangingListCallback resumes, after POSTing with no params to the hanging-list
 * endpoint. It returns the HangingListBean or throws the callback's exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestHangingList() = suspendCoroutine<HangingListBean> {
    HttpUtils.doRequest(
        ApiConstant.BOX.GET_HANGING_LIST,
        "POST",
        null,
        null,
        null,
        HangingListCallback(it)
    )
}
