/*
 * Fetches the renke status and posts it to renkeStatusByMyself only when userId is the current
 * chat user's id; a success for any other user is dropped.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getRenkeStatusJob(request: RequestBody, userId: String) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getRenkeStatus(request).await()
    if (resp.code == 200) {
        // currentUser!! throws NullPointerException when no user is set; the ids compare as
        // strings, so userId "42" matches id 42.
        if (userId == EaseChatHelper.getInstance().currentUser!!.id.toString()) {
            (renkeStatusByMyself as MutableLiveData<RenkeStatusData>).postValue(resp.data)
        }
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
