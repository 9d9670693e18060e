/*
 * Fetches sign-in data from the server and hands it to PersonalNewViewModel.signData. A caller
 * builds it with a request body and the view model, then calls invoke from a coroutine.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SignDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class GetSignDataBeanSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .getSignDataBean(request).await()
        // Only code 200 counts as success. Any other code leaves signData at its last value and
        // toasts the server message on the top activity.
        if (data.code == 200) {
            (model.signData as MutableLiveData<SignDataBean?>).postValue(data.data)
        } else {
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
