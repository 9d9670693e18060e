/*
 * Fetches a chat room's status: a 200 reply is posted to signalChatRoomStatusInfoStatus, and any
 * other reply toasts the server message on the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SignalChatRoomStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

internal suspend fun ConversationNewViewModel.requestSignalChatRoomStatusInfo(
    request: RequestBody,
    index: Int
) = NetUtil.retrofit.create(MirirexService::class.java).signalChatRoomStatusInfo(request).await()
    .let {
        if (it.code == 200) {
            // Stamps the caller's index on the data so observers can match the reply to its
            // request; !! throws if a 200 reply carries no data.
            it.data!!.index = index
            (signalChatRoomStatusInfoStatus as MutableLiveData<SignalChatRoomStatusData>).postValue(it.data)
        } else {
            ActivityUtils.getTopActivity().toastCenter(it.msg)
        }
    }
