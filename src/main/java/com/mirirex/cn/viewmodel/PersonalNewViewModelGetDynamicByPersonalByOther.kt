/*
 * Fetches a personal dynamic list for the given body and posts it to dynamicByPersonalListByOther,
 * or toasts resp.msg when the reply code is not 200.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadDynamicByPersonalByOther(request: RequestBody) {
    // Same getDynamicByPersonal endpoint as loadDynamicByPersonal, but the result goes to
    // dynamicByPersonalListByOther, so the two lists never overwrite each other.
    val resp =
        NetUtil.retrofit.create(MirirexService::class.java).getDynamicByPersonal(request).await()
    if (resp.code == 200) {
        (dynamicByPersonalListByOther as MutableLiveData<List<DynamicDataBean>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
