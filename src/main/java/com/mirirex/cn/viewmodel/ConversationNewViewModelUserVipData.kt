/*
 * Fetches the user's VIP data and, on code 200, posts it to vipData; other codes toast the server
 * message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.EventBySelf
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * 加载vip的数据
 */
suspend fun ConversationNewViewModel.loadUserVipData(request: RequestBody) {
    val data = NetUtil.getRetrofit().create(MirirexService::class.java).getUserVipData(request).await()
    if (data.code == 200) {
        val vipInfoBean = data.data
        // The bean is wrapped in EventBySelf before posting, since vipData holds that wrapper
        // type.
        vipData.postValue(EventBySelf(vipInfoBean))
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
