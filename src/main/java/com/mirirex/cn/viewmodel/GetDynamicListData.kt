/*
 * Loads the main dynamic list into dynamicListData and, unlike the other loaders, also signals
 * failure so the screen can react beyond a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getDynamicListData(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getDynamicListData(request).await()
    if(resp.code == 200){
        (dynamicListData as MutableLiveData).postValue(resp.data)
    }else {
        // Observers get false for any non-200 code; a call that throws never reaches this line, so
        // no false is posted then.
        dynamicListDataFail.postValue(false)
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
