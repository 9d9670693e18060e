/*
 * Requests a VIP or SVIP status change and, on success, posts the caller-supplied type to
 * changeStatus rather than anything read from the response.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.changeVipOrSvipStatusJob(request: RequestBody, type: Int) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).changeVipOrSvipStatus(request).await()
        if (await.code == 200) {
            // A call with type 2 posts 2; the response only decides whether anything is posted.
            changeStatus.postValue(type)
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
