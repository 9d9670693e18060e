/*
 * Joins a group with the request body through joinGroupByCode. On code 200, the returned
 * JoinGroupByCodeData is posted to joinGroupByCodeStatus; otherwise the reply's msg is toasted.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.JoinGroupByCodeData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun GroupViewModel.joinGroupByCodeWork(body: RequestBody) {
    val it = NetUtil.retrofit.create(MirirexService::class.java).joinGroupByCode(body).await()
    // The cast below only holds while joinGroupByCodeStatus is a MutableLiveData at run time.
    // it.data is posted without a null check.
    if (it.code == 200) {
        // exposed as LiveData, so it has to be cast to post a value
        (joinGroupByCodeStatus as MutableLiveData<JoinGroupByCodeData>).postValue(it.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), it.msg)
    }
}
