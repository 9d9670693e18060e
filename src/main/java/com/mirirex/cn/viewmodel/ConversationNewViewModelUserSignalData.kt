/*
 * Fetches signal user data and posts it to sigUserData on code 200, otherwise toasts the server
 * message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.EnhanceUserDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 加载对方信号的数据
 */
suspend fun ConversationNewViewModel.loadUserSignalData(request: RequestBody) {
    val data = NetUtil.getRetrofit().create(MirirexService::class.java).getSignalUserDataBean(request).await()
    // postValue lets this run off the main thread; the cast requires sigUserData to be a
    // MutableLiveData at runtime.
    if (data.code == 200) {
        (sigUserData as MutableLiveData<EnhanceUserDataBean>).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
