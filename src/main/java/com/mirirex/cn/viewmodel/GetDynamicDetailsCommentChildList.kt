/*
 * Loads child comments under a dynamic's comment and posts them to dynamicDetailsCommentChildList
 * when the reply code is 200.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getDynamicDetailsCommentChildList(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getDynamicDetailsCommentChildList(request).await()
    // Only 200 counts as success; for any other code the data is not used, and only resp.msg is
    // shown over the top activity.
    if(resp.code == 200){
        (dynamicDetailsCommentChildList as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
