/*
 * Sends a receive-message request and reports the outcome to receiveMessageData observers.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 接收到信号需要请求
 */
suspend fun ConversationNewViewModel.receiveMessageJob(request: RequestBody) {
    val data =
        NetUtil.getRetrofit().create(MirirexService::class.java).receiveMessage(request).await()
    // Only code 200 posts true; any other code posts false and toasts the server message on the
    // top activity.
    if (data.code == 200) {
        receiveMessageData.postValue(true)
    } else {
        receiveMessageData.postValue(false)

        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
