/*
 * Fetches group dynamics for a user and posts them to the view model, or toasts the server's
 * message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupDynamicListByUserId(request: RequestBody, viewModel: GroupViewModel) {
    val groupDynamicListByUserId = NetUtil.retrofit.create(MirirexService::class.java).getGroupDynamicListByUserId(request)
    var data = groupDynamicListByUserId.await()
    // In the success branch, the cast throws ClassCastException unless the field is a
    // MutableLiveData at runtime.
    if (data.code == 200) {
        (viewModel.groupDynamicListByUserId as MutableLiveData).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
