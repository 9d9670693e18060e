/*
 * Sends a visible-time change request; a 200 reply posts true to setVisibleTimeData, while any
 * other code posts nothing and only toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.changeVisibleTime(request: RequestBody) = launch {
    val data = NetUtil.retrofit.create(MirirexService::class.java).changeVisibleTime(request).await()
    if (data.code == 200) setVisibleTimeData.postValue(true)
    else toastCenter(ActivityUtils.getTopActivity(), data.msg)
}
