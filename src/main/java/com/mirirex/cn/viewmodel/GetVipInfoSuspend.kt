/*
 * Fetches VIP info and reports the outcome through two LiveData fields of PersonalNewViewModel:
 * vipInfo on success and vipInfoFail on any other code.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.bean.VipInfoBean

import okhttp3.RequestBody

class GetVipInfoSuspend(
    private val request: RequestBody,
    private val model: PersonalNewViewModel
) {
    suspend operator fun invoke() {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .getVipInfo(request).await()
        if (data.code == 200) {
            (model.vipInfo as MutableLiveData<VipInfoBean?>).postValue(data.data)
        } else {
            // This class never posts false to vipInfoFail, so observers see each failure as a
            // fresh post of true rather than as a change of value.
            model.vipInfoFail.postValue(true)
            ActivityUtils.getTopActivity().toastCenter(data.msg)
        }
    }

}
