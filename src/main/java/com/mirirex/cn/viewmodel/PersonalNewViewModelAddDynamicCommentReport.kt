/*
 * Sends a comment report request and, on code 200, posts true to addDynamicCommentReportData; on
 * any other code it toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicCommentReport(
    body: RequestBody
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicCommentReport(body)
        .await()
    if (retrofit.code == 200) {
        // The reply's data is not used, so observers learn only that the report succeeded.
        addDynamicCommentReportData.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
