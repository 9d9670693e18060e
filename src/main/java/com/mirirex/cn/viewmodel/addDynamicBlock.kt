/*
 * Sends a block request and, on code 200, posts the caller's userId to addDynamicBlockStatus; on
 * any other code it toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

suspend fun PersonalNewViewModel.addDynamicBlock(
    body: RequestBody,
    userId: Int
) {
    var retrofit = NetUtil.getRetrofit().create(MirirexService::class.java)
        .addDynamicBlock(body)
        .await()
    if (retrofit.code == 200) {
        // Posts the argument rather than reply data, so observers learn which user was blocked
        // only from the id the caller passed.
        addDynamicBlockStatus.postValue(userId)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), retrofit.msg)
    }
}
