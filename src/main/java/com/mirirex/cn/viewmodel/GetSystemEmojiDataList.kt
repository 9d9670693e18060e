/*
 * Loads the system emoji list and posts it to systemEmojiDataList, or shows the server message in
 * a centered toast on any non-200 code.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getSystemEmojiDataListJob(request: RequestBody) {
    // Exceptions thrown by await are not caught here and propagate to the caller.
    val resp = NetUtil.retrofit.create(MirirexService::class.java).getSystemEmojiDataList(request).await()
    if (resp.code == 200) {
        (systemEmojiDataList as MutableLiveData<List<SystemEmojiDataBean>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
