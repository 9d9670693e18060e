/*
 * Checks whether the user may send a signal and posts the result, wrapped in EventBySelf, to
 * isCanSendSignalData, with its code set to 200 or 11020.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.EventBySelf
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getSendSignalFrontStatusJob(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getSendSignalFrontStatus(request).await()
    if (resp.code == 200) {
        resp.data.code = 200
        isCanSendSignalData.postValue(EventBySelf(resp.data))
    } else if (resp.code == 11020) {
        resp.data.code = 11020
        isCanSendSignalData.postValue(EventBySelf(resp.data))
    } else {
        // Only codes other than 200 and 11020 reach this toast; 11020 is posted without one.
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
