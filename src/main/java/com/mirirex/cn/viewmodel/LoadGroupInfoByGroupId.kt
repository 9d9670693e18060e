/*
 * Fetches a group's details by group id and publishes them to the view model, or toasts the
 * server's message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupInfoByGroupId(request: RequestBody, viewModel: GroupViewModel) {
    val groupInfoBYGroupId = NetUtil.retrofit.create(MirirexService::class.java).getGroupInfoBYGroupId(request)
    var data = groupInfoBYGroupId.await()
    if (data.code == 200) {
        (viewModel.groupInfoBYGroupIdData as MutableLiveData).postValue(data.data)
    } else {
        // The toast targets whichever activity is on top when the response arrives.
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
