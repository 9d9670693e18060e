/*
 * Sends a Renke status change request and, on code 200, publishes the returned RenkeStatusData to
 * changeRenkeStatus; any other code shows the server message as a centred toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun ConversationNewViewModel.changeRenkeStatusJob(request: RequestBody) {

    launch({
        val await = NetUtil.retrofit.create(MirirexService::class.java).changeRenkeStatus(request).await()
        // The success branch casts changeRenkeStatus to MutableLiveData, so the property must hold
        // one, or the cast throws ClassCastException.
        if (await.code == 200) {
            (changeRenkeStatus as MutableLiveData<RenkeStatusData>).postValue(await.data)
        } else {
            toastCenter(
                ActivityUtils.getTopActivity(),
                await.msg
            )
        }
    })
}
