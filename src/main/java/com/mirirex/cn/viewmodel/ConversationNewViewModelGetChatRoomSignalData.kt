/*
 * Loads the chat room's signal list and posts it to chatRoomSignalData on code 200, otherwise
 * showing the response message as a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getChatRoomSignalDataJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val res: BaseResp<List<ChatRoomSignalData>> = service.getChatRoomSignalData(request).await()
    // postValue works from any thread; if several posts land before dispatch, observers see only
    // the last list.
    if (res.code == 200) {
        (chatRoomSignalData as MutableLiveData<List<ChatRoomSignalData>>).postValue(res.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), res.msg)
    }
}
