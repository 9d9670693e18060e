/*
 * Fetches the emoji list through getEmojiDataList, posts it to emojiDataList on code 200, and
 * toasts the message for any other code.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getEmojiDataListJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val data: BaseResp<List<EmojiDataBean>> = service.getEmojiDataList(request).await()
    // The cast allows posting; if the field is not a MutableLiveData at runtime, this line throws
    // ClassCastException.
    if (data.code == 200) {
        (emojiDataList as MutableLiveData<List<EmojiDataBean>>).postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
