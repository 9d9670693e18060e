/*
 * Fetches the personal dynamic list for the given body and posts it to dynamicByPersonalList; any
 * reply code other than 200 shows resp.msg as a centered toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadDynamicByPersonal(request: RequestBody) {
    // With no try block here, any exception thrown by the call or await propagates to the calling
    // coroutine.
    val resp =
        NetUtil.retrofit.create(MirirexService::class.java).getDynamicByPersonal(request).await()
    if (resp.code == 200) {
        (dynamicByPersonalList as MutableLiveData<List<DynamicDataBean>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
