/*
 * Deletes a group dynamic described by the request body; success posts true to
 * groupDynamicDeleteStatus, while any other code only shows the response message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGroupDynamicDelete(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        val data = NetUtil.getRetrofit().create(MirirexService::class.java)
            .groupDynamicDelete(request).await()
        if (data.code == 200) {
            // The response's data field is discarded, and each successful delete posts true again.
            viewModel.groupDynamicDeleteStatus.postValue(true)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
        }
    }
}
