/*
 * Asks the service to delete a chat room signal and sets deleteChatSignalStatus to true on code
 * 200, otherwise shows the server's message as a centred toast.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.deleteChatRoomSignalJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).deleteChatRoomSignal(request).await()
        if (await.code == 200) {
            // postValue, unlike setValue, may be called from any thread and delivers the value to
            // observers on the main thread.
            deleteChatSignalStatus.postValue(true)
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
