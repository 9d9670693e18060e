/*
 * Likes a group dynamic through likeGroupDynamic. A 200 reply posts the returned DynamicLikeData
 * to likeGroupDynamicData; any other code toasts the reply's msg.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.likeGroupDynamicWork(body: RequestBody) {
    val it = NetUtil.retrofit.create(MirirexService::class.java).likeGroupDynamic(body).await()
    // Success depends only on code 200. The cast needs likeGroupDynamicData to be a
    // MutableLiveData at run time, and it.data is posted unchecked.
    if (it.code == 200) {
        // exposed as LiveData, so it has to be cast to post a value
        (likeGroupDynamicData as MutableLiveData<DynamicLikeData>).postValue(it.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
