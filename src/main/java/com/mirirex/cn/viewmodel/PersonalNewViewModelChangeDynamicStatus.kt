/*
 * Sends the request to changeDynamicStatus and waits for the reply; code 200 posts true to
 * changeDynamicStatus, and other codes show the reply's msg centered on the top activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun changeDynamicStatus(
    request: RequestBody,
    viewModel: PersonalNewViewModel
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).changeDynamicStatus(request)
        .await()
    if (data.code == 200) {
        viewModel.changeDynamicStatus.postValue(true)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
