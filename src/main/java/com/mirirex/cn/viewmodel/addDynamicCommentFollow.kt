/*
 * Sends a follow request and, on code 200, writes the caller's userId onto the reply data and
 * posts it to addDynamicCommentFollowData; on any other code it toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicCommentFollow(
    body: RequestBody,
    userId: Int
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicCommentFollow(body)
        .await()
    if (retrofit.code == 200) {
        // This is set before posting so observers receive the id together with the follow result.
        retrofit.data.userId = userId
        addDynamicCommentFollowData.postValue(retrofit.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
