/*
 * Fetches another user's renke status, stamps it with the caller's type, and posts it to
 * renkeStatusByOther; any non-200 code only shows a centered toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getOtherRenkeStatusJob(request: RequestBody, type: Int) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getRenkeStatus(request)
            .await()
    if (resp.code == 200) {
        // Replaces whatever type the server returned with the caller's value before posting.
        resp.data.type = type
        (renkeStatusByOther as MutableLiveData<RenkeStatusData>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
