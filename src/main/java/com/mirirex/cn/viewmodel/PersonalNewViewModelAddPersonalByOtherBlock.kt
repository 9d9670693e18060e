/*
 * Submits the request to addPersonalByOtherBlock and waits for the reply; code 200 posts true to
 * the view model's field of the same name.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addPersonalByOtherBlock(
    request: RequestBody,
    viewModel: PersonalNewViewModel
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).addPersonalByOtherBlock(request)
        .await()
    // Any other code posts nothing, so observers of the field hear only of success.
    if (data.code == 200) {
        viewModel.addPersonalByOtherBlock.postValue(true)
    } else {
        ActivityUtils.getTopActivity().toastCenter(data.msg)
    }
}
