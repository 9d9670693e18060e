/*
 * Sends the request to addPersonalByOtherReport and waits for the reply; code 200 posts true to
 * the matching view-model field.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addPersonalByOtherReport(
    request: RequestBody,
    viewModel: PersonalNewViewModel
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).addPersonalByOtherReport(request)
        .await()
    // On any other code, the server's msg is shown on the top activity instead.
    if (data.code == 200) {
        viewModel.addPersonalByOtherReport.postValue(true)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
