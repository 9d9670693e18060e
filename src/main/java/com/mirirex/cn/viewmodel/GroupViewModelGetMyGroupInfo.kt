package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupInFo
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetMyGroupInfo(private val request: RequestBody, private val viewModel: GroupViewModel) {
    suspend fun load() {
        val myGroupInfo =  NetUtil.getRetrofit().create(MirirexService::class.java)
            .getMyGroupInfo(request)
        // Here await names the response, not the pending call; its code and msg are read below.
        val await = myGroupInfo.await()
        // Non-200 codes leave getMyGroupInfo unchanged.
        if (await.code == 200) {
            (viewModel.getMyGroupInfo as MutableLiveData<GroupInFo>).postValue(await.data)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),await.msg)
        }
    }
}
