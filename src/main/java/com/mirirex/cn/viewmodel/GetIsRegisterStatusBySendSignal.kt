/*
 * Fetches the user's registration status and posts it to the view model's LiveData, or posts a
 * failure flag to a separate field when the code is not 200.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getIsRegisterStatusBySendSignalJob(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java)
            .getIsRegisterStatus(request).await()
    if (resp.code == 200) {
        // Only register_hx == 1 gives true; 0 or any other value gives false.
        val b = resp.data.register_hx == 1
        hXIsRegisterStatusBySendSignal.postValue(b)
    } else {
        hXIsRegisterStatusBySendSignalFail.postValue(true)
    }
}
