/*
 * Requests deletion of gesture data and posts true to deleteGestureDataResult on a 200 reply;
 * other codes toast the server message and post nothing.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.deleteGestureData(request: RequestBody) =launch {
    val data= NetUtil.retrofit.create(MirirexService::class.java).deleteGestureData(request).await()
    if(data.code==200)  deleteGestureDataResult.postValue(true)
    else toastCenter(ActivityUtils.getTopActivity(),data.msg)
}
