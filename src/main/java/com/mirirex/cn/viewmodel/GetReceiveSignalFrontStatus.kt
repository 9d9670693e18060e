/*
 * Checks whether the user may view received signals and posts the result, wrapped in EventBySelf,
 * to isCanGetReceiveSignalData; codes other than 200 and 11020 only toast.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.EventBySelf
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 获取当前自己是否能看自己收到的信号
 */
suspend fun ConversationNewViewModel.getReceiveSignalFrontStatusJob(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getReceiveSignalFrontStatus(request).await()
    if (resp.code == 200) {
        resp.data.code = 200
        isCanGetReceiveSignalData.postValue(EventBySelf(resp.data))
    } else if (resp.code == 11020) {
        resp.data.code = 11020
        isCanGetReceiveSignalData.postValue(EventBySelf(resp.data))
        // Unlike the send-signal check, 11020 here posts the data and also shows the server
        // message.
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
