/*
 * Asks the server to add a group admin and, on code 200, posts true to addStatus; the response
 * data itself is ignored.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGroupAddAdmin(private val request: RequestBody, private val viewModel: GroupViewModel) {
    suspend fun load() {
        val data = NetUtil.getRetrofit().create(MirirexService::class.java)
            .groupAddAdmin(request).await()
        if (data.code == 200) {
            viewModel.addStatus.postValue(true)
        } else {
            // A failure never posts false, so observers of addStatus only ever see success signals
            // from this call.
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
        }
    }
}
