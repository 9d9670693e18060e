package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberAllDataBean
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupMemberList(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        val groupList = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupMemberList(request)
        val resp = groupList.await()
        // On 200 the whole GroupMemberAllDataBean replaces memberLisTData, a single object rather
        // than a list; otherwise resp.msg is shown as a toast.
        if (resp.code == 200) {
            (viewModel.memberLisTData as MutableLiveData<GroupMemberAllDataBean>).postValue(resp.data)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
