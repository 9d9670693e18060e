/*
 * Loads the group dynamic list into the view model; on a non-200 code it posts a failure flag and
 * toasts the message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupDynamicList(request: RequestBody, viewModel: GroupViewModel) {
    val groupDynamicList = NetUtil.retrofit.create(MirirexService::class.java).getGroupDynamicList(request)
    val data = groupDynamicList.await()
    if (data.code == 200) {
        (viewModel.groupDynamicListData as MutableLiveData).postValue(data.data)
    } else {
        // postValue works from any thread; observers get the value later on the main thread.
        viewModel.groupDynamicListDataFail.postValue(true)
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
