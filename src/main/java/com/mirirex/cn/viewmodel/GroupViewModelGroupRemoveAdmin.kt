/*
 * Calls groupRemoveAdmin with the body. On code 200, removeStatus gets true.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.groupRemoveAdminWork(body: RequestBody) {
    val it = NetUtil.retrofit.create(MirirexService::class.java).groupRemoveAdmin(body).await()
    if (it.code == 200) {
        removeStatus.postValue(true)
    } else {
        // Nothing is posted on failure, so removeStatus keeps its previous value, and the reply's
        // msg is toasted on the top activity.
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
