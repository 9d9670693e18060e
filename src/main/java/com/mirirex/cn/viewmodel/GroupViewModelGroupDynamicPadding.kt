/*
 * Posts the body to the groupDynamicPadding endpoint and waits for the reply. Success sets
 * groupDynamicPaddingStatus; failure toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.groupDynamicPaddingWork(body: RequestBody) {
    val it = NetUtil.retrofit.create(MirirexService::class.java).groupDynamicPadding(body).await()
    if (it.code == 200) {
        // postValue works from any thread, and observers receive the true on the main thread.
        this.groupDynamicPaddingStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
