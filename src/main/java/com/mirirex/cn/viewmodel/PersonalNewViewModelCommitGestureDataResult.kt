/*
 * Uploads gesture data through commitGestureData and, when the server code is 200, publishes the
 * returned GestureTestDataBean on commitGestureDataResult.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.GestureTestDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.commitGestureDataResult(request: RequestBody) = launch {
    val resp= NetUtil.retrofit.create(MirirexService::class.java).commitGestureData(request).await()
    // Any other code leaves the LiveData unchanged and only toasts the server message.
    if(resp.code==200)
         (commitGestureDataResult as MutableLiveData<GestureTestDataBean>).postValue(resp.data)
    else toastCenter(ActivityUtils.getTopActivity(),resp.msg)
}
