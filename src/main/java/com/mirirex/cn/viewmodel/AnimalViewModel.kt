/*
 * Sends four animal-test record requests (list, delete, lock, commit) through MirirexService and
 * publishes the results to observers through LiveData. Each request runs in viewModelScope with
 * the base class's handler and awaits the Retrofit deferred. Code 200 counts as success; any other
 * code shows resp.msg as a toast on the top activity. postValue lets results be set from whatever
 * thread the coroutine resumes on.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.AnimalTestDetailsData
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.BaseRespNoData
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class AnimalViewModel : BaseViewModel() {
    /**
     * commitData and historyList change only on success, while lockStatus and deleteStatus also
     * receive false on failure.
     */
    val commitData = MutableLiveData<AnimalTestDetailsData>()
    val historyList = MutableLiveData<List<AnimalTestDetailsData>>()
    val lockStatus = MutableLiveData<Boolean>()
    val deleteStatus = MutableLiveData<Boolean>()


    fun getAnimalList(request:RequestBody){
        // Each call creates a new service instance from NetUtil's Retrofit.
        viewModelScope.launch(handler) {
            val networkDeferred =
                NetUtil.getRetrofit().create(MirirexService::class.java).getAnimalList(request)
            val resp: BaseResp<List<AnimalTestDetailsData>> = networkDeferred.await()
            if (resp.code == 200) {
                historyList.postValue(resp.data)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun delete(request:RequestBody){
        viewModelScope.launch(handler) {
            val networkDeferred =
                NetUtil.getRetrofit().create(MirirexService::class.java).deleteAnimalTestRecord(request)
            val resp: BaseRespNoData<String> = networkDeferred.await()
            // If await throws, neither post happens and deleteStatus keeps its previous value.
            if (resp.code == 200) {
                deleteStatus.postValue(true)
            } else {
                deleteStatus.postValue(false)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun lock(request:RequestBody){
        viewModelScope.launch(handler) {
            val networkDeferred =
                NetUtil.getRetrofit().create(MirirexService::class.java).lockAnimalTestRecord(request)
            val resp: BaseRespNoData<String> = networkDeferred.await()
            // Same as delete: true on 200, false plus a toast for any other code.
            if (resp.code == 200) {
                lockStatus.postValue(true)
            } else {
                lockStatus.postValue(false)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Posts the server's returned record, not the request that was sent.
     */
    fun commit(request: RequestBody){
        viewModelScope.launch(handler) {
            val networkDeferred =
                NetUtil.getRetrofit().create(MirirexService::class.java).commitAnimalTest(request)
            val resp: BaseResp<AnimalTestDetailsData> = networkDeferred.await()
            if (resp.code == 200) {
                commitData.postValue(resp.data)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }
}
