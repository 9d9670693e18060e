/*
 * Sends the emoji move-to-start request; code 200 posts true to emojiMoveToStartStatus, and any
 * other code toasts await.msg on whichever activity ActivityUtils reports as topmost.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.emojiMoveToStartJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).emojiMoveToStart(request).await()
        if (await.code == 200) {
            emojiMoveToStartStatus.postValue(true)
        } else {
            // A failure never posts false, so observers only ever see true from this job.
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
