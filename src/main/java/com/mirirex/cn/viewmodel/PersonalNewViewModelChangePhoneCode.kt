/*
 * Sends the phone-code change request and reports the outcome as a Boolean on
 * changePhoneCodeStatus.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

fun PersonalNewViewModel.changePhoneCode(request: RequestBody) = launch {
    val data= NetUtil.retrofit.create(MirirexService::class.java).changePhoneCode(request).await()
    if(data.code==200) changePhoneCodeStatus.postValue(true)
    else {
        // Unlike most sibling calls, failure also posts false, so observers hear about every
        // outcome, not only success.
        changePhoneCodeStatus.postValue(false)
        toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }
}
