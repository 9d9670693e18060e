/*
 * Calls the same getIsRegisterStatus endpoint as getIsRegisterStatusJob but posts register_hx to
 * hXIsRegisterStatusByReceiveSignal, which keeps this result apart from that function's observers.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.IsRegisterDataBean
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getIsRegisterStatusByReceiveSignalJob(request: RequestBody) {

    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val res: BaseResp<IsRegisterDataBean> = service.getIsRegisterStatus(request).await()
    // Other codes produce neither a post nor a toast.
    if (res.code == 200) {
        hXIsRegisterStatusByReceiveSignal.postValue(res.data.register_hx)
    }
}
