/*
 * Same flow for the dynamic child list: a fresh service proxy is built on each call, and a 200
 * reply feeds dynamicChildListData.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getDynamicChildListData(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getDynamicChildListData(request).await()
    if(resp.code == 200){
        (dynamicChildListData as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
