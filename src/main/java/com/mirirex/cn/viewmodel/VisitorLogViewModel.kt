/*
 * Loads the visitor log's tips list and details list from the backend and publishes them as
 * LiveData for the UI to observe. Each fetch is launched in viewModelScope and awaits the service
 * call. It then either posts the data or shows the server message as a centered toast on the top
 * activity.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.VisitorLogDetailsData
import com.mirirex.cn.base.VisitorLogTipsData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class VisitorLogViewModel : BaseViewModel() {
    //访客日志主标签数据
    val visitorLogTipsDataList = MutableLiveData<List<VisitorLogTipsData>>()

    //访客日志详情数据
    val visitorLogDetailsDataList = MutableLiveData<List<VisitorLogDetailsData>>()

    fun getVisitorLogTipsDataList(request: RequestBody) {
        viewModelScope.launch(handler) {
            // A new service instance is built from the shared Retrofit client on every call, and
            // await suspends until the response arrives.
            val response = NetUtil.retrofit.create(MirirexService::class.java)
                .getVisitorLogTipsDataList(request)
                .await()
            // Only code 200 counts as success; any other code leaves the current list unchanged.
            if (response.code == 200) {//请求成功
                visitorLogTipsDataList.postValue(response.data)
            } else {//请求失败
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }

    /**
     * Follows the same path as the tips request, but feeds the details list.
     */
    fun getVisitorLogDetailsDataList(request: RequestBody) {
        viewModelScope.launch(handler) {
            val response = NetUtil.retrofit.create(MirirexService::class.java)
                .getVisitorLogDetailsDataList(request)
                .await()
            if (response.code == 200) {//请求成功
                visitorLogDetailsDataList.postValue(response.data)
            } else {//请求失败
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }
}
