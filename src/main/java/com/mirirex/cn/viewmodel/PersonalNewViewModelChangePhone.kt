/*
 * Submits a phone change to the service and waits for the reply. On code 200 it posts the returned
 * ChangePhoneData to changePhoneStatus.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.ChangePhoneData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun changePhone(
    request: RequestBody,
    viewModel: PersonalNewViewModel
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).changePhone(request).await()
    // changePhoneStatus is cast to be writable, and other codes show msg instead.
    if (data.code == 200) {
        (viewModel.changePhoneStatus as MutableLiveData<ChangePhoneData>).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
