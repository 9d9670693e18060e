/*
 * Sends a comment delete request and, on code 200, posts the tagged response to
 * addDynamicCommentDeleteData; any other code toasts the server message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addDynamicCommentDelete(request: RequestBody,commentId:Int,type:Int,parentCommentId:Int,model: GroupViewModel) {
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.addGroupDynamicCommentDelete(request).await()
    if (data.code == 200) {
        // Copies the caller's commentId, type and parentCommentId onto the reply so observers
        // receive them with it; `!!` throws if a 200 reply has null data.
        data.data!!.commentId = commentId
        data.data!!.type = type
        data.data!!.parentCommentId = parentCommentId
        (model.addDynamicCommentDeleteData as MutableLiveData).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
