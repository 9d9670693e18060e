/*
 * Sends a profile change to the service and, on code 200, pushes the returned profile into the
 * view model's profileData.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.ProfileBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

 suspend fun changePersonalProfileData(request: RequestBody,
                                               viewModel: PersonalNewViewModel
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).changePersonalProfile(request).await()
    // profileData is cast to MutableLiveData so this function can post data.data to it from any
    // thread through postValue.
    if (data.code == 200) {
        (viewModel.profileData as MutableLiveData<ProfileBean>).postValue(data.data)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
