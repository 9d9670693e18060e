/*
 * Calls the same follow endpoint as addDynamicCommentFollow. The only difference is that it posts
 * the reply to addDynamicCommentFollowByListData, which keeps its results apart from those of the
 * other function.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicCommentFollowByList(
    body: RequestBody,
    userId: Int
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicCommentFollow(body)
        .await()
    if (retrofit.code == 200) {
        // As in the other follow path, the argument replaces the reply's userId before the reply
        // is posted.
        retrofit.data.userId = userId
        addDynamicCommentFollowByListData.postValue(retrofit.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
