/*
 * Requests app id data with the given body and suspends until the reply arrives, then publishes
 * its data to appIdData, or shows the server message as a centered toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.AppIdData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadAppId(request: RequestBody) {
    val resp =
        NetUtil.retrofit.create(MirirexService::class.java).getAppId(request).await()
    // Only code 200 counts as success; postValue lets this run off the main thread.
    if (resp.code == 200) {
        (appIdData as MutableLiveData<AppIdData>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
