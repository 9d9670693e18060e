/*
 * Loads the group list for the request body and posts it into GroupViewModel's groupListData; any
 * non-200 code shows the response message as a centered toast instead.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupList(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        // There is no try/catch here, so a failing await throws out of load to its caller.
        val resp = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupList(request).await()
        if (resp.code == 200) {
            viewModel.groupListData.postValue(resp.data)
        } else {
           toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
