/*
 * Requests deletion of a dynamic; a 200 reply posts true to deleteDynamicStatus, and any other
 * code only toasts the server message, so this call never posts false.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.deleteDynamic(request: RequestBody) =launch {
    val data=  NetUtil.retrofit.create(MirirexService::class.java).deleteDynamic(request).await()
    if(data.code==200)
    deleteDynamicStatus.postValue(true)
    else    toastCenter(ActivityUtils.getTopActivity(),data.msg)
}
