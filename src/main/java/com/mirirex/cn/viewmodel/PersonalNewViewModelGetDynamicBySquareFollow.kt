/*
 * Loads the followed square dynamics for the given request body and posts them to
 * dynamicBySquareFollowList, or toasts the server message on any reply code besides 200.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadDynamicBySquareFollow(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java)
        .getDynamicBySquareFollow(request).await()
    // postValue hands the list to the main thread, so observers see it later, not right after this
    // returns.
    if (resp.code == 200) {
        (dynamicBySquareFollowList as MutableLiveData<List<DynamicDataBean>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
