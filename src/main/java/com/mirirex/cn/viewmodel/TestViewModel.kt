/*
 * Fetches and deletes EQ and IQ test reports through the remote service, and puts each successful
 * result into its own LiveData field for screens to observe. Every public method takes the same
 * path: it launches a coroutine in viewModelScope, builds the service from the shared Retrofit
 * instance, suspends on the request and then checks the response code. A code of 200 posts the
 * payload, or true for a delete, to the matching field. Any other code shows the server message as
 * a centered toast on the top activity and leaves the field unchanged.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.EqTestReportCountData
import com.mirirex.cn.base.EqTestReportData
import com.mirirex.cn.base.EqTestReportItemData
import com.mirirex.cn.base.EqTestReportStatusData
import com.mirirex.cn.base.IqTestReportCountData
import com.mirirex.cn.base.IqTestReportData
import com.mirirex.cn.base.IqTestReportItemData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * Exceptions thrown by a request or by await are not caught in this class; they go to whatever
 * handler is passed to launch.
 */
class TestViewModel : BaseViewModel() {

    /**
     * Only its matching fetch method below writes each field, and only on code 200, so a failed
     * call leaves the last posted value in place.
     */
    val eqTestReportData = MutableLiveData<EqTestReportData>()
    val iqTestReportData = MutableLiveData<IqTestReportData>()
    val eqTestReportStatusData = MutableLiveData<EqTestReportStatusData>()
    val iqTestReportStatusData = MutableLiveData<EqTestReportStatusData>()
    val eqTestReportCountData = MutableLiveData<EqTestReportCountData>()
    val iqTestReportCountData = MutableLiveData<IqTestReportCountData>()
    /**
     * Only ever set to true, because a failed delete posts nothing; observers learn of a failure
     * only through the toast.
     */
    val deleteStatus = MutableLiveData<Boolean>()
    val iqDeleteStatus = MutableLiveData<Boolean>()
    val eqTestReportCountDataList = MutableLiveData<EqTestReportItemData>()
    val iqTestReportCountDataList = MutableLiveData<IqTestReportItemData>()


    /**
     * The request body goes to the service unchanged, so the caller must build it in the form the
     * endpoint expects.
     */
    fun deleteEqTestReport(request: RequestBody) {
        viewModelScope.launch(handler) {

            // retrofit.create builds a new service proxy on each call; await suspends the
            // coroutine until the response arrives, without blocking the main thread.
            val data = NetUtil.retrofit.create(MirirexService::class.java)
                .deleteEqTestReport(request).await()

            // Success is judged by the code field inside the parsed response, not just by the call
            // completing.
            if (data.code == 200) {
                // postValue may be called from any thread; if two posts land before the main
                // thread runs, observers receive only the last one.
                deleteStatus.postValue(true)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    /**
     * Works like deleteEqTestReport but reports through iqDeleteStatus, so EQ and IQ deletions are
     * observed separately.
     */
    fun deleteIqTestReport(request: RequestBody) {
        viewModelScope.launch(handler) {

            val data = NetUtil.retrofit.create(MirirexService::class.java)
                .deleteIqTestReport(request).await()

            if (data.code == 200) {
                iqDeleteStatus.postValue(true)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    /**
     * A successful result arrives as one EqTestReportItemData value and replaces whatever
     * eqTestReportCountDataList held before.
     */
    fun getEqTestHistoryList(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getEqTestHistoryList(request).await()
            //onSuccess
            if (resp.code == 200) {
                // Each success overwrites the previous value; nothing here merges results, so an
                // observer that needs accumulated results must combine them itself.
                eqTestReportCountDataList.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Same flow as getEqTestHistoryList, with the IQ endpoint and iqTestReportCountDataList.
     */
    fun getIqTestHistoryList(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getIqTestHistoryList(request).await()
            //onSuccess
            if (resp.code == 200) {
                iqTestReportCountDataList.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * The count payload goes to eqTestReportCountData; with a different code, observers keep the
     * earlier counts.
     */
    fun getEqTestReportCountData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getEqTestReportCountData(request).await()
            //onSuccess
            if (resp.code == 200) {
                eqTestReportCountData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Same flow as getEqTestReportCountData, posting IqTestReportCountData to
     * iqTestReportCountData.
     */
    fun getIqTestReportCountData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getIqTestReportCountData(request).await()
            //onSuccess
            if (resp.code == 200) {
                iqTestReportCountData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * The status payload goes to eqTestReportStatusData only on code 200.
     */
    fun getEqTestReportStatusData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getEqTestReportStatusData(request).await()
            //onSuccess
            if (resp.code == 200) {
                eqTestReportStatusData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * The IQ status is held as EqTestReportStatusData, the same type as the EQ status, so both
     * observers read one shape.
     */
    fun getIqTestReportStatusData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getIqTestReportStatusData(request).await()
            //onSuccess
            if (resp.code == 200) {
                iqTestReportStatusData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * The full EQ report payload is posted to eqTestReportData.
     */
    fun getEqTestReportData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getEqTestReportData(request).await()
            //onSuccess
            if (resp.code == 200) {
                eqTestReportData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Same flow as getEqTestReportData, for the IQ endpoint.
     */
    fun getIqTestReportData(request: RequestBody) {
        viewModelScope.launch(handler) {
            var resp = NetUtil.retrofit.create(MirirexService::class.java)
                .getIqTestReportData(request).await()
            //onSuccess
            if (resp.code == 200) {
                // Posting replaces any report shown earlier; if this call fails, the old report
                // stays in iqTestReportData.
                iqTestReportData.postValue(resp.data)
            } else {
                //错误情况
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }
}
