/*
 * Asks the server through getIsNeedSign whether signing is needed and posts the answer to
 * idNeedSign; any non-200 code only shows resp.msg.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getIsNeedSignData(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getIsNeedSign(request).await()
    if(resp.code == 200){
        (idNeedSign as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
