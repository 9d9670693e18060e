/*
 * Sends the add-emoji request body to the service in the view model's launch block, reporting the
 * outcome via addEmojiStatus or a toast.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.addEmojiJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).addEmoji(request).await()
        // Only code 200 counts as success; any other code leaves addEmojiStatus unchanged and
        // shows await.msg instead.
        if (await.code == 200) {
            addEmojiStatus.postValue(true)
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
