/*
 * Sends a comment like request and suspends for the reply. On code 200 it posts the reply's data
 * to dynamicCommentLikeData; on any other code it shows the reply's msg in a centered toast on the
 * top activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicCommentLike(
    body: RequestBody
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicCommentLike(body)
        .await()
    if (retrofit.code == 200) {
        dynamicCommentLikeData.postValue(retrofit.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
