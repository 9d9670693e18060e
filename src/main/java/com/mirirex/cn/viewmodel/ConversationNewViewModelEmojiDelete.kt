/*
 * Deletes the emoji named in the request body through the service; on code 200 emojiDeleteStatus
 * becomes true, and on any other code the server message is toasted over the top activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.emojiDeleteJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).emojiDelete(request).await()
        if (await.code == 200) {
            emojiDeleteStatus.postValue(true)
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
