/*
 * Requests fuel bag data and publishes it to fuelBagData on code 200; any other code leaves that
 * LiveData untouched and shows the response message on the top activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.FuelBagDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun ConversationNewViewModel.getFuelBagDataJob(request: RequestBody) {

    // A new service proxy is built from the shared retrofit instance on every call.
    val service = NetUtil.retrofit.create(MirirexService::class.java)
    val res: BaseResp<FuelBagDataBean> = service.getFuelBagData(request).await()
    if (res.code == 200) {
        (fuelBagData as MutableLiveData<FuelBagDataBean>).postValue(res.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), res.msg)
    }
}
