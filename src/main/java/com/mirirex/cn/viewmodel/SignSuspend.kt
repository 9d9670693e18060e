/*
 * Submits a sign-in request and flags success on signDataBySign. The response's data field is
 * ignored.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

class SignSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .sign(request).await()
        // Only success posts a value. A failed sign leaves signDataBySign unchanged and just
        // toasts the server message.
        if (data.code == 200) {
            model.signDataBySign.postValue(true)
        } else {
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
