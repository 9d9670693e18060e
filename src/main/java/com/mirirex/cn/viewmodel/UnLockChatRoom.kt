/*
 * Asks the server to unlock a chat room and reports the outcome through unLockChatRoomStatus.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

internal suspend fun ConversationNewViewModel.requestUnLockChatRoom(request: RequestBody) =
    NetUtil.retrofit.create(MirirexService::class.java).unLockChatRoom(request).await()
        .let {
            if (it.code == 200) {
                unLockChatRoomStatus.postValue(true)
            } else {
                // Code 30003 is the only failure that also posts false; every other failure just
                // shows the message, so observers receive no value.
                if (it.code == 30003) {
                    ActivityUtils.getTopActivity().toastCenter(it.msg)
                    unLockChatRoomStatus.postValue(false)
                } else {
                    ActivityUtils.getTopActivity().toastCenter(it.msg)
                }
            }
        }
