/*
 * Sends a group background setting change: code 200 posts true to changeGroupSetBgStatus, and any
 * other code toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun changeGroupBgSet(request: RequestBody, model: GroupViewModel){
    // A new service proxy is created from NetUtil.retrofit on every call.
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.changeGroupBgSet(request).await()
    if (data.code == 200) {
        model.changeGroupSetBgStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
