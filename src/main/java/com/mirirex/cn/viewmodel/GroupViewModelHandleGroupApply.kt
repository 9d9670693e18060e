/*
 * Sends a group-apply handling request. Unlike the sibling calls, a 200 reply also toasts the
 * server msg before posting true to handleGroupApplyStatus.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.handleGroupApplyWork(body: RequestBody) {
    val data = NetUtil.retrofit.create(MirirexService::class.java).handleGroupApply(body).await()
    if (data.code == 200) {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
        handleGroupApplyStatus.postValue(true)
    } else {
        // Failure shows the same msg field but leaves handleGroupApplyStatus untouched.
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
