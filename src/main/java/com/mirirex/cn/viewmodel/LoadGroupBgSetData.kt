/*
 * Loads group background settings and hands them to the view model, or toasts the server's
 * message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupBgSetData(request: RequestBody, viewModel: GroupViewModel) {
    val groupBgSetData = NetUtil.retrofit.create(MirirexService::class.java).getGroupBgSetData(request)
    var data = groupBgSetData.await()
    // Success means the body's code is 200; any other code leaves the LiveData's previous value in
    // place.
    if (data.code == 200) {
        (viewModel.groupBgSetData as MutableLiveData).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
