/*
 * Removes a group member through groupRemoveMember. A 200 reply posts true to removeMemberStatus,
 * and any other code toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.groupRemoveMemberWork(body: RequestBody) {
    // Retrofit creates a fresh service proxy from NetUtil.retrofit on every call.
    val it = NetUtil.retrofit.create(MirirexService::class.java).groupRemoveMember(body).await()
    if (it.code == 200) {
        this.removeMemberStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
