/*
 * Fetches the ad type from the service and posts the response data, wrapped in EventBySelf, to
 * adType; a non-200 code shows the server message as a toast instead.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.EventBySelf
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.getAdTypeJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).getAdType(request).await()
        if (await.code == 200) {
            // A new EventBySelf is created for every successful response, even when the data
            // equals the previous value.
            adType.postValue(EventBySelf(await.data))
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
