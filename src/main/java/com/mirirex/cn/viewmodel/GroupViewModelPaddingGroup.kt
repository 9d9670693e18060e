/*
 * Calls paddingGroup with the body and waits for the reply. Code 200 sets paddingStatus to true;
 * otherwise the server msg is toasted on the top activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.paddingGroupWork(body: RequestBody) {
    val it = NetUtil.retrofit.create(MirirexService::class.java).paddingGroup(body).await()
    if (it.code == 200) {
        paddingStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
