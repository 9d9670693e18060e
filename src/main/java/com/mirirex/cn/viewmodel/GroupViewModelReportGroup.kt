/*
 * Reports a group to the server; a 200 code sets reportGroupStatus to true, and any other code
 * shows the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.reportGroupWork(request: RequestBody) {
    val data = NetUtil.retrofit.create(MirirexService::class.java)
        .reportGroup(request).await()
    if (data.code == 200) {
        // Only true is posted here, and a failure leaves the status unchanged.
        reportGroupStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
