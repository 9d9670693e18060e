/*
 * Registers Hx when a signal is sent and posts the result to registerHxStatusBySendSignal.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 在发送信号的时候需要快速注册环信
 */
suspend fun ConversationNewViewModel.registerHxBySendSignalJob(request: RequestBody) {
    val data =
        NetUtil.getRetrofit().create(MirirexService::class.java).registerHx(request).await()
    // Success is code 20001; any other code posts false as well as toasting, so observers hear of
    // failures too.
    if (data.code == 20001) {
        registerHxStatusBySendSignal.postValue(true)
    } else {
        registerHxStatusBySendSignal.postValue(false)
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
