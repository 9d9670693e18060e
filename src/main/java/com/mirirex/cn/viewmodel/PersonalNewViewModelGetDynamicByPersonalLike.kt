/*
 * Fetches the liked personal dynamics for the given body and posts them to
 * dynamicByPersonalLikeList; a reply code other than 200 shows resp.msg as a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadDynamicByPersonalLike(request: RequestBody) {
    // create builds a new service proxy on each call from the shared NetUtil.retrofit instance.
    val resp =
        NetUtil.retrofit.create(MirirexService::class.java).getDynamicByPersonalLike(request)
            .await()
    if (resp.code == 200) {
        (dynamicByPersonalLikeList as MutableLiveData<List<DynamicDataBean>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
