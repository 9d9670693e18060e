/*
 * Sends the request to the topingDynamic service endpoint, posts the returned data into the view
 * model's paddingData on code 200, and otherwise shows the response message as a centered toast on
 * the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PaddingData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun topingDynamic(request: RequestBody, model: PersonalNewViewModel){
    var response = NetUtil.retrofit.create(MirirexService::class.java).topingDynamic(request).await()
    // postValue allows the update off the main thread, and the cast throws ClassCastException
    // unless paddingData really is a MutableLiveData.
    if(response.code == 200){
        (model.paddingData as MutableLiveData<PaddingData>).postValue(response.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(),response.msg)
    }
}
