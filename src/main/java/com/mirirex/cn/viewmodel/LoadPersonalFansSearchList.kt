/*
 * Posts the fans search results for the given body to personalFansSearchList, which is separate
 * from personalFansList. A non-200 code only toasts the server message.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun PersonalNewViewModel.loadPersonalFansSearchList(body: RequestBody) {
    //网络请求数据
    val call =
        NetUtil.retrofit.create(MirirexService::class.java).getPersonalFansSearchList(body)
    // The code field in the result decides success, and msg supplies the toast text on failure.
    val result = call.await()

    // 处理 请求 返回代码
    if (result.code == 200) {
        // 处理 请求 返回的data,
        val data = result.data
        (personalFansSearchList as MutableLiveData<List<PersonalFollowFansData>>).postValue(data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), result.msg)
    }
}
