/*
 * Asks the server whether chatting is allowed, publishing the returned conversation info on
 * success and flagging failure separately.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import okhttp3.RequestBody

fun PersonalNewViewModel.checkIsCanChatData(request: RequestBody) = launch {
    val resp= NetUtil.retrofit.create(MirirexService::class.java).checkIsCanChatData(request).await()
    if(resp.code==200)
         (checkIsCanChatData as MutableLiveData<ConversationExtMessageInfo>).postValue(resp.data)
    else   {
        // Failure goes to the separate checkIsCanChatDataFail flag, so a screen must observe both
        // properties to see every outcome.
        checkIsCanChatDataFail.postValue(true)
        toastCenter(ActivityUtils.getTopActivity(),resp.msg)
    }
}
