/*
 * Runs network calls on viewModelScope and publishes their results through LiveData fields. Each
 * method builds the service from NetUtil.retrofit, awaits the response, and on code 200 posts the
 * data; otherwise it toasts the response message on the top activity. Exceptions are passed to the
 * handler supplied by BaseViewModel. The calls are independent, and a later post replaces the
 * field's previous value.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.EqTestReportStatusData
import com.mirirex.cn.base.TalentCommitReplyData
import com.mirirex.cn.base.TalentHistoryData
import com.mirirex.cn.base.TalentTestNumData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class TalentViewModel : BaseViewModel() {
    val numData = MutableLiveData<TalentTestNumData>()
    val commitReplyData = MutableLiveData<TalentCommitReplyData>()
    val reportStatusData = MutableLiveData<EqTestReportStatusData>()
    val historyData = MutableLiveData<TalentHistoryData>()
    /**
     * The only field that also reports failure: it gets false on a non-200 code, while the other
     * four fields keep their old value then.
     */
    val deleteStatus = MutableLiveData<Boolean>()

    fun deleteTalentData(request: RequestBody) {
        viewModelScope.launch(handler) {
            // A new service proxy is created on every call.
            val response = NetUtil.retrofit.create(MirirexService::class.java).deleteTalentData(request).await()

            // Only exactly 200 counts as success, so any other code, even another 2xx, takes the
            // failure branch.
            if (response.code == 200) {
                deleteStatus.postValue(true)
            } else {
                deleteStatus.postValue(false)
                // The toast appears on whichever activity is on top when the response arrives.
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }

    fun getTalentHistoryData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val response = NetUtil.retrofit.create(MirirexService::class.java).getTalentHistoryData(request).await()

            if (response.code == 200) {
                // postValue is used because this may run off the main thread, and observers get
                // only the latest of rapid posts.
                historyData.postValue(response.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }

    fun getTalentTestReportStatusData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val response = NetUtil.retrofit.create(MirirexService::class.java).getTalentTestReportStatusData(request).await()

            if (response.code == 200) {
                reportStatusData.postValue(response.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }

    fun addTalentTest(request: RequestBody) {
        viewModelScope.launch(handler) {
            val response = NetUtil.retrofit.create(MirirexService::class.java).addTalentTest(request).await()

            if (response.code == 200) {
                commitReplyData.postValue(response.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }

    fun getTalentTestNum(request: RequestBody) {
        viewModelScope.launch(handler) {
            val response = NetUtil.retrofit.create(MirirexService::class.java).getTalentTestNum(request).await()

            if (response.code == 200) {
                numData.postValue(response.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(response.msg)
            }
        }
    }
}
