/*
 * Requests the group management list and publishes resp.data to managementLisTData on code 200;
 * otherwise it toasts resp.msg over whichever activity is currently on top.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupManagementList(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        // A fresh MirirexService proxy is created on every load call, and exceptions from await
        // propagate to the caller.
        val resp = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupManagementList(request).await()
        if (resp.code == 200) {
            viewModel.managementLisTData.postValue(resp.data)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
