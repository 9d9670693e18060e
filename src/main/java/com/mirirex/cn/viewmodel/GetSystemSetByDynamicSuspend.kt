/*
 * Loads dynamic-feed system settings into PersonalNewViewModel.systemSetByDynamic. Build it with
 * the request body, then call invoke from a coroutine.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SystemSetData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class GetSystemSetByDynamicSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .getSystemSetByDynamic(request).await()
        // A non-200 code leaves systemSetByDynamic untouched and only toasts the server message.
        // postValue lets invoke run off the main thread.
        if (data.code == 200) {
            (model.systemSetByDynamic as MutableLiveData<SystemSetData?>).postValue(data.data)
        } else {
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
