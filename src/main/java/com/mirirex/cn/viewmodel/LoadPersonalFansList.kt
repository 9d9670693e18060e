/*
 * Loads the fans list and posts it to personalFansList. A non-200 code posts nothing, so observers
 * keep the previous list, and the server message is toasted.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadPersonalFansList(body: RequestBody) {
    //网络请求数据
    val call = NetUtil.retrofit.create(MirirexService::class.java).getPersonalFansList(body)
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的data,
        val data = result.data
        (personalFansList as MutableLiveData<List<PersonalFollowFansData>>).postValue(data)
    } else {
        // The toast needs an activity, so it uses the one currently on top of the stack.
        toastCenter(ActivityUtils.getTopActivity(), result.msg)
    }
}
