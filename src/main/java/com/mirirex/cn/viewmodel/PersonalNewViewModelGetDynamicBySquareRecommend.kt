/*
 * Loads the recommended square dynamics for the given request body and posts them to
 * dynamicBySquareRecommendList, or toasts resp.msg on any non-200 reply code.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadDynamicBySquareRecommend(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java)
        .getDynamicBySquareRecommend(request).await()
    if (resp.code == 200) {
        (dynamicBySquareRecommendList as MutableLiveData<List<DynamicDataBean>>).postValue(resp.data)
    } else {
        // The toast is shown on whatever activity ActivityUtils reports as topmost when the reply
        // arrives.
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
