/*
 * Calls the same status endpoint as loadIsRegisterStatus but reports through two LiveData flags, a
 * boolean result or a failure flag, and never shows a toast.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadIsRegisterStatusBySendSignal(body: RequestBody) {
    //网络请求数据
    val call = NetUtil.retrofit.create(MirirexService::class.java).getIsRegisterStatus(body)
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的数据
        val data = result.data
        Log.e("哈壶盖", "hXIsRegisterStatusBySendSignal 操作")
        // Only register_hx equal to 1 yields true; 0 or any other value yields false.
        hXIsRegisterStatusBySendSignal.postValue(data.register_hx == 1)
    } else {
        hXIsRegisterStatusBySendSignalFail.postValue(true)
    }
}
