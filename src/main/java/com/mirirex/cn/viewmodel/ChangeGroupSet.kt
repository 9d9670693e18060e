/*
 * Sends a group setting change: code 200 posts the caller's type to changeGroupSet, and any other
 * code toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun changeGroupSet(request: RequestBody, model: GroupViewModel, type:Int){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.changeGroupSet(request).await()
    if (data.code == 200) {
        // The posted type comes from the argument, not from the reply.
        model.changeGroupSet.postValue(type)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
