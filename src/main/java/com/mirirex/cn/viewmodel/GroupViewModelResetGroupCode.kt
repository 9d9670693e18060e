/*
 * Requests a new group code from the server. A 200 code publishes the returned ResetGroupCodeData
 * through resetGroupData, and any other code shows the server message on the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.ResetGroupCodeData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.resetGroupCodeWork(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java)
        .resetGroupCode(request).await()
    if (resp.code == 200) {
        (resetGroupData as MutableLiveData<ResetGroupCodeData>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
