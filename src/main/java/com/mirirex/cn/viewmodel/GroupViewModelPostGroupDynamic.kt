/*
 * Submits a group dynamic post and reports the outcome: a 200 code flags postGroupDynamicStatus,
 * and any other code shows the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.postGroupDynamicWork(request: RequestBody) {
    val data = NetUtil.retrofit.create(MirirexService::class.java)
        .postGroupDynamic(request).await()
    if (data.code == 200) {
        // postValue delivers on the main thread, so the calling coroutine may run on any
        // dispatcher.
        postGroupDynamicStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
