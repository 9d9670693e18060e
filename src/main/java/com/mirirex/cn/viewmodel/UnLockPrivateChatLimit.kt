/*
 * Asks the server to lift the private chat limit and passes the reply code to
 * unLockPrivateChatLimitData.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import okhttp3.RequestBody

internal suspend fun ConversationNewViewModel.requestUnLockPrivateChatLimit(request: RequestBody) =
    NetUtil.retrofit.create(MirirexService::class.java).unLockPrivateChatLimit(request).await()
        .let {
            // 200 and 30003 are both posted as the raw code, so observers must branch on it; other
            // codes only toast.
            if (it.code == 200 || it.code == 30003) {
                unLockPrivateChatLimitData.postValue(it.code)
            } else {
                ActivityUtils.getTopActivity().toastCenter(it.msg)
            }
        }
