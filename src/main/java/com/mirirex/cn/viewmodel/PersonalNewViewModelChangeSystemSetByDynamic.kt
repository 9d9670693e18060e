/*
 * Submits a dynamic system-settings change; on a 200 reply it publishes the returned settings, and
 * any other code only shows the server message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SystemSetData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.changeSystemSetByDynamic(request: RequestBody) = launch {
    val resp= NetUtil.retrofit.create(MirirexService::class.java).changeSystemSetByDynamic(request).await()
    // The cast to MutableLiveData lets this extension post the reply data to the property.
    if(resp.code==200)
    (systemSetByDynamic as MutableLiveData<SystemSetData>).postValue(resp.data)
    else toastCenter(ActivityUtils.getTopActivity(),resp.msg)
}
