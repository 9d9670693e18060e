/*
 * Fetches a group count for the request and posts it to the view model, or toasts the server's
 * message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupCountByMyself(request: RequestBody, viewModel: GroupViewModel) {
    val groupCountByMyself = NetUtil.retrofit.create(MirirexService::class.java).getGroupCountByMyself(request)
    // There is no try/catch here, so an exception from await reaches the caller and neither branch
    // runs.
    var data = groupCountByMyself.await()
    if (data.code == 200) {
        (viewModel.groupCountData as MutableLiveData).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
