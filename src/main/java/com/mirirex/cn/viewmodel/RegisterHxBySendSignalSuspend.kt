/*
 * Calls the registerHx endpoint and posts the result to registerHxStatusBySendSignal as true or
 * false.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class RegisterHxBySendSignalSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .registerHx(request).await()
        // Success here is code 20001, not 200. A response with code 200 therefore posts false and
        // shows the toast.
        if (data.code == 20001) {
            model.registerHxStatusBySendSignal.postValue(true)
        } else {
            model.registerHxStatusBySendSignal.postValue(false)
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
