/*
 * Loads private chat room limits, tags the result with the server code and the isStart flag, and
 * posts it to getPrivateChatLimitData; other codes only produce a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getPrivateChatLimitJob(request: RequestBody, isStart: Boolean) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getPrivateChatLimit(request).await()
    // 11020 is posted the same way as 200, so observers read data.code to tell them apart.
    if (resp.code == 200 || resp.code == 11020) {
        resp.data.code = resp.code
        resp.data.isStart = isStart
        (getPrivateChatLimitData as MutableLiveData<PrivateChatRoomLimitData>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
