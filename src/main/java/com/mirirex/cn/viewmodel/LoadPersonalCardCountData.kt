/*
 * Loads the personal card count data and posts the returned object to personalCardCountData. A
 * non-200 code leaves that LiveData unchanged and shows the server message as a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicCountData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadPersonalCardCountData(body: RequestBody) {
    //网络请求数据
    val call =
        NetUtil.retrofit.create(MirirexService::class.java).getPersonalCardCountData(body)
    // The success test below uses the code field inside the response body, not the HTTP status.
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的data,
        val data = result.data
        (personalCardCountData as MutableLiveData<DynamicCountData>).postValue(data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), result.msg)
    }
}
