/*
 * Sends a like for a dynamic post and publishes the server's DynamicLikeData to likeDynamicData in
 * PersonalNewViewModel.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class LikeDynamicSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .likeDynamic(request).await()
        // On code 200 the returned data is posted as is, and the declared type allows it to be
        // null. Any other code only shows the message toast.
        if (data.code == 200) {
            (model.likeDynamicData as MutableLiveData<DynamicLikeData?>).postValue(data.data)
        } else {
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
