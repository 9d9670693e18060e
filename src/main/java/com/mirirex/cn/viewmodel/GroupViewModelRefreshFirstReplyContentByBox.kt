/*
 * Refreshes the first reply content of a box message from the server. A 200 code publishes the
 * returned bean to firstReplyContentData, and any other code shows the server message instead.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.refreshFirstReplyContentByBoxWork(request: RequestBody) {
    val resp = NetUtil.retrofit.create(MirirexService::class.java)
        .refreshFirstReplyContentByBox(request).await()
    if (resp.code == 200) {
        (firstReplyContentData as MutableLiveData<BoxMessageDetailReplyLetterBean>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
