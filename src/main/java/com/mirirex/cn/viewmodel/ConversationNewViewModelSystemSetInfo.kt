/*
 * Fetches system setting info and posts it to getSystemSetInfoData on code 200, otherwise toasts
 * the server message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SystemSetInfo
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 加载系统设置信息的数据
 */
suspend fun ConversationNewViewModel.loadSystemSetInfo(request: RequestBody) {
    val data = NetUtil.getRetrofit().create(MirirexService::class.java).getSystemSetInfo(request).await()
    // The cast below assumes getSystemSetInfoData is a MutableLiveData at runtime; otherwise it
    // throws ClassCastException.
    if (data.code == 200) {
        (getSystemSetInfoData as MutableLiveData<SystemSetInfo>).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
