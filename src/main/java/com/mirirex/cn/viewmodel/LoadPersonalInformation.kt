/*
 * Requests personal card data through getPersonalCardData and posts it to personalCardData as a
 * UserDataBean. A non-200 code posts nothing and shows the server message as a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadPersonalInformation(body: RequestBody) {
    //网络请求数据
    val call = NetUtil.retrofit.create(MirirexService::class.java).getPersonalCardData(body)
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的data,
        val data = result.data
        (personalCardData as MutableLiveData<UserDataBean>).postValue(data)
    } else {
        // A failure leaves any previously posted card data in place.
        toastCenter(ActivityUtils.getTopActivity(), result.msg)
    }
}
