/*
 * Submits a group dynamic report with the given body. A 200 reply sets groupDynamicReportStatus to
 * true.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.groupDynamicReportWork(body: RequestBody) {
    val data = NetUtil.retrofit.create(MirirexService::class.java).groupDynamicReport(body).await()
    if (data.code == 200) {
        this.groupDynamicReportStatus.postValue(true)
    } else {
        // Only the failure path shows a message. On success, the status observer has to inform the
        // user.
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
