/*
 * Asks the server to clear a group's dynamic messages. Code 200 posts true to
 * clearGroupDynamicMessageStatus, and any other code toasts the server message on the top
 * activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun clearGroupDynamicMessage(request: RequestBody, model: GroupViewModel){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.clearGroupDynamicMessage(request).await()
    if (data.code == 200) {
        model.clearGroupDynamicMessageStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
