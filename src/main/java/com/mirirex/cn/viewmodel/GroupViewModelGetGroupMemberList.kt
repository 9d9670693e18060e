/*
 * Fetches group members for the request body; a 200 response posts its data to memberLisTData, and
 * any other code leaves that field untouched and toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupMemberList(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        val resp = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupMemberList(request).await()
        if (resp.code == 200) {
            viewModel.memberLisTData.postValue(resp.data)
        } else {
            // The toast is shown on the current top activity, not on a context supplied by the
            // caller.
            toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
