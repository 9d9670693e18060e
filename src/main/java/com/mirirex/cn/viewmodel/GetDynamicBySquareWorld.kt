/*
 * Fetches the square-world dynamic list for PersonalNewViewModel and publishes it through
 * dynamicBySquareWorldList on success, or toasts the server message otherwise.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getDynamicBySquareWorld(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    // Suspends until the reply arrives; nothing here catches a failure from await, so it reaches
    // the caller.
    val resp = servicePersonal.getDynamicBySquareWorld(request).await()
    if(resp.code == 200){
        (dynamicBySquareWorldList as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
