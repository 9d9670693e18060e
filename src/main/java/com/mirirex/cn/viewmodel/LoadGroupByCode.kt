/*
 * Looks up a group by code and publishes the result to the view model, or toasts the server's
 * message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupByCode(request: RequestBody, viewModel: GroupViewModel) {
    // A new service proxy is built from the shared Retrofit instance on each call.
    val groupByCode = NetUtil.retrofit.create(MirirexService::class.java).getGroupByCode(request)
    var data = groupByCode.await()
    if (data.code == 200) {
        (viewModel.groupByCodeData as MutableLiveData).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
