/*
 * Requests the registration status and posts it to registerStatus. A non-200 code posts -1 instead
 * and toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadIsRegisterStatus(body: RequestBody) {
    //网络请求数据
    val call = NetUtil.retrofit.create(MirirexService::class.java).getIsRegisterStatus(body)
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的数据
        val data = result.data
        registerStatus.postValue(data.register)
    } else {
        // -1 gives observers a failure value that differs from any real status.
        registerStatus.postValue(-1)
        toastCenter(ActivityUtils.getTopActivity(), result.msg)
    }
}
