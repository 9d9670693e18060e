/*
 * Fetches three sets of box main-page data and exposes each result through its own pair of
 * LiveData fields. Each method launches a coroutine in viewModelScope with handler, awaits the
 * service call, and posts the data on code 200. Otherwise it posts true to the matching fail field
 * and shows the server message as a centered toast on the top activity. The three calls share no
 * state and may run in any order.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxAnonymousListData
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class BoxAnonymousViewModel : BaseViewModel() {
    /**
     * Set only when the top-data call returns code 200; topDataFail signals the other outcome.
     */
    val topData = MutableLiveData<BoxUserInfo>()
    val topDataFail = MutableLiveData<Boolean>()
    val myListData = MutableLiveData<BoxAnonymousListData>()
    val myListDataFail = MutableLiveData<Boolean>()
    val otherListData = MutableLiveData<BoxAnonymousListData>()
    val otherListDataFail = MutableLiveData<Boolean>()

    fun getBoxMainPageTopData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getBoxMainPageTopData(request).await()
            if (resp.code == 200) {
                // postValue rather than setValue, because the coroutine may resume off the main
                // thread.
                topData.postValue(resp.data)
            } else {
                // Only true is ever posted, so observers treat each emission as a failure event.
                topDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun getBoxMainPageMyListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getBoxMainPageMyListData(request).await()
            if (resp.code == 200) {
                myListData.postValue(resp.data)
            } else {
                myListDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun getBoxMainPageOtherListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getBoxMainPageOtherListData(request).await()
            if (resp.code == 200) {
                otherListData.postValue(resp.data)
            } else {
                otherListDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }
}
