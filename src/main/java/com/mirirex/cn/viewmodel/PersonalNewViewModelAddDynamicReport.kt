/*
 * Sends the request to the service's addDynamicReport call and waits for the reply; on code 200 it
 * posts true to addDynamicReportStatus, otherwise it shows the reply's msg in a toast.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addDynamicReport(request: RequestBody,viewModel: PersonalNewViewModel) {
    val data = NetUtil.retrofit.create(MirirexService::class.java)
        .addDynamicReport(request)
        .await()
    if (data.code == 200) {
        viewModel.addDynamicReportStatus.postValue(true)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
