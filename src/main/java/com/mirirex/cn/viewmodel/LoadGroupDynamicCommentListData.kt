/*
 * Loads a dynamic's comment list into the view model; on a non-200 code it posts a failure flag
 * and toasts the message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun loadGroupDynamicCommentListData(request: RequestBody, viewModel: GroupViewModel) {
    val groupDynamicCommentListData = NetUtil.retrofit.create(MirirexService::class.java).getGroupDynamicCommentListData(request)
    var data = groupDynamicCommentListData.await()
    if (data.code == 200) {
        (viewModel.groupDynamicCommentData as MutableLiveData).postValue(data.data)
    } else {
        // The failure flag posted here is false, so observers of this LiveData see false on
        // failure.
        viewModel.groupDynamicCommentDataFail.postValue(false)
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
