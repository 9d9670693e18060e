/*
 * Submits a group dynamic comment through the Retrofit service and suspends for the reply. Code
 * 200 posts the returned data to dynamicCommentData, and any other code toasts the server message
 * on the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addDynamicComment(request: RequestBody, model: GroupViewModel){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.addGroupDynamicComment(request).await()
    if (data.code == 200) {
        (model.dynamicCommentData as MutableLiveData).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
