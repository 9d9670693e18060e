/*
 * Loads the comment list of a dynamic's details into dynamicDetailsCommentList; any other reply
 * code shows resp.msg as a toast.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.getDynamicDetailsCommentList(request: RequestBody){
    val servicePersonal = NetUtil.getRetrofit().create(MirirexService::class.java)
    val resp = servicePersonal.getDynamicDetailsCommentList(request).await()
    if(resp.code == 200){
        (dynamicDetailsCommentList as MutableLiveData).postValue(resp.data)
    }else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)
    }
}
