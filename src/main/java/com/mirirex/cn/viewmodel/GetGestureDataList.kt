/*
 * Fetches gesture data and posts it to getGestureListData on a 200 reply; otherwise it shows the
 * server's message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getGestureDataList(request: RequestBody){
    // The proxy is not kept, so every request goes through whatever NetUtil.getRetrofit() returns
    // at that moment.
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getGestureDataList(request).await()
    if(resp.code == 200){
        (getGestureListData as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
