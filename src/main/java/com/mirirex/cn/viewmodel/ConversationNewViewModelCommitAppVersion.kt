/*
 * Submits the app version request body inside the view model's launch block; no LiveData or toast
 * reflects the outcome.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.commitAppVersionJob(request: RequestBody) {

    launch({
        // The response is not evaluated
        val await = NetUtil.retrofit.create(MirirexService::class.java).commitAppVersion(request).await()
    })
}
