/*
 * Sends a comment like request and suspends for the reply. Code 200 posts the returned data to
 * dynamicCommentLikeData, and any other code toasts the server message on the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addDynamicCommentLike(request: RequestBody, model: GroupViewModel){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.addGroupDynamicCommentLike(request).await()
    if (data.code == 200) {
        (model.dynamicCommentLikeData as MutableLiveData).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
