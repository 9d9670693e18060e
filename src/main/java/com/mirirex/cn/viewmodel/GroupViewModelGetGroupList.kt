package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupList(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        val groupList = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupList(request)
        val resp = groupList.await()
        // Only code 200 publishes resp.data; any other code leaves groupListData unchanged and
        // shows resp.msg on the current top activity instead.
        if (resp.code == 200) {
            (viewModel.groupListData as MutableLiveData<List<GroupMemberData>>).postValue(resp.data)
        } else {
           toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
