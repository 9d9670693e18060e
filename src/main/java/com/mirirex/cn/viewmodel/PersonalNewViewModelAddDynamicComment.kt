/*
 * Sends a comment request, suspends for the reply, and posts the reply's data to
 * dynamicCommentData, or shows its msg in a centered toast on the top activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicComment(
    body: RequestBody
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicComment(body)
        .await()
    // Only code 200 counts as success; any other code goes to the toast.
    if (retrofit.code == 200) {
        dynamicCommentData.postValue(retrofit.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
