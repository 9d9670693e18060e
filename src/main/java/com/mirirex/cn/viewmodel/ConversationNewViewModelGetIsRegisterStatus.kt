/*
 * Queries registration status and, on code 200, posts the register_hx flag to hXIsRegisterStatus.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.IsRegisterDataBean
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getIsRegisterStatusJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val res: BaseResp<IsRegisterDataBean> = service.getIsRegisterStatus(request).await()
    // Non-200 replies are dropped silently, with no toast and no post.
    if (res.code == 200) {
        hXIsRegisterStatus.postValue(res.data.register_hx)
    }
}
