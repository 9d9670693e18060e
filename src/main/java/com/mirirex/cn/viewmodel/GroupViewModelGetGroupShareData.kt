/*
 * Loads group share data and posts it to groupShareData when the code is 200; other codes only
 * surface resp.msg as a centered toast.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupShareData(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        // There is no try/catch, so network or parsing failures escape load into the calling
        // coroutine.
        val resp = NetUtil.getRetrofit().create(MirirexService::class.java).
            getGroupShareData(request).await()
        if (resp.code == 200) {
            viewModel.groupShareData.postValue(resp.data)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
