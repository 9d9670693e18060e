/*
 * Requests chat room data via getChatRoomMessageUpper and, on code 200, posts the payload to
 * chatRoomReplyMaxNumData; any other code shows the response message as a centred toast on the top
 * activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.ChatRoomReplyMaxNumData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getChatRoomMessageUpperJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val res: BaseResp<ChatRoomReplyMaxNumData> = service.getChatRoomMessageUpper(request).await()
    if (res.code == 200) {
        (chatRoomReplyMaxNumData as MutableLiveData<ChatRoomReplyMaxNumData>).postValue(res.data)
    } else {
        // Nothing is posted on this path, so observers keep whatever value they last received.
        toastCenter(ActivityUtils.getTopActivity(), res.msg)
    }
}
