/*
 * Publishes a dynamic post and reports the outcome as a Boolean on publishStatus. The response
 * data itself is not kept.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class PublicDynamicSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .publicDynamic(request).await()
        // Both branches post a value, so observers receive false on any non-200 code as well as
        // seeing the toast.
        if (data.code == 200) {
            model.publishStatus.postValue(true)
        } else {
            model.publishStatus.postValue(false)
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
