/*
 * Checks the chat room reply limit and reports the result as a status code on
 * getChatRoomReplyUpperLimitStatus, toasting the server message for codes it does not handle.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseRespNoData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getChatRoomReplyUpperLimitJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val data: BaseRespNoData<String> = service.getChatRoomReplyUpperLimit(request).await()
    // Both 200 and 11036 post the code itself, so observers branch on the value; a code such as
    // 500 matches neither and reaches the toast.
    if (data.code == 200) {
        getChatRoomReplyUpperLimitStatus.postValue(data.code)
    } else if (data.code == 11036) {
        getChatRoomReplyUpperLimitStatus.postValue(data.code)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
