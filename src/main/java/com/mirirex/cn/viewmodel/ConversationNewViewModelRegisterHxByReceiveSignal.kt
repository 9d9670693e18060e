/*
 * Registers Hx when a signal is received and flags success on registerHxStatusByReceiveSignal.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 在接收信号的时候需要快速注册环信
 */
suspend fun ConversationNewViewModel.registerHxByReceiveSignalJob(request: RequestBody) {
    val data =
        NetUtil.getRetrofit().create(MirirexService::class.java).registerHx(request).await()
    // Success here is code 20001, not 200; any other code only shows a toast and posts nothing to
    // the flag.
    if (data.code == 20001) {
        registerHxStatusByReceiveSignal.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
