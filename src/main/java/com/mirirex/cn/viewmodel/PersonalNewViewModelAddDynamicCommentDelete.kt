/*
 * Sends a comment delete request and, on code 200, posts the reply's data to
 * addDynamicCommentDeleteData; on any other code it toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicCommentDelete(
    body: RequestBody,
    commentId: Int,
    type:Int,
    parentCommentId:Int
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicCommentDelete(body)
        .await()
    if (retrofit.code == 200) {
        // Replaces the reply's fields with the caller's three values before posting, so observers
        // get the ids the request was made for, whatever the server returned in them.
        retrofit.data.commentId = commentId
        retrofit.data.type = type
        retrofit.data.parentCommentId = parentCommentId
        addDynamicCommentDeleteData.postValue(retrofit.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
