/*
 * Runs three MBTI history report requests in the view model's coroutine scope and publishes their
 * results through LiveData fields that the screen observes. Each method creates the Retrofit
 * service from NetUtil, awaits the response and checks its code: 200 posts the payload, and any
 * other code shows the server message as a centered toast on the current top activity. The three
 * calls share no state, and their exceptions go to the base class's `handler`.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.UserMBTIHistoryReportBean
import com.mirirex.cn.bean.UserMBTIHistoryReportDataBean
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MbtiViewModel:BaseViewModel() {

    /**
     * Nullable, so a successful response with an empty data field posts null and observers must
     * accept it.
     */
    val mbtiListData = MutableLiveData<UserMBTIHistoryReportDataBean?>()
    val changeMbtiData = MutableLiveData<UserMBTIHistoryReportBean?>()
    val deleteMbtiStatus = MutableLiveData<Boolean>()

    fun getMbtiListData(request:RequestBody){
        viewModelScope.launch (this.handler){
            val data =
                NetUtil.retrofit.create(MirirexService::class.java).getMbtiListData(request)
                    .await()
            if (data.code == 200) {
                mbtiListData.postValue(data.data)
            }else{
                toastCenter(
                    ActivityUtils.getTopActivity(),
                    data.msg
                )
            }
        }
    }

    fun changeMbti(request: RequestBody){
        viewModelScope.launch(this.handler){
            val data =
                NetUtil.retrofit.create(MirirexService::class.java).changeMbti(request).await()
            if (data.code == 200) {
                // Holds the report returned after the change, not the request sent.
                changeMbtiData.postValue(data.data)
            }else{
                toastCenter(
                    ActivityUtils.getTopActivity(),
                    data.msg
                )
            }
        }
    }

    fun deleteMbtiHistoryList(request: RequestBody){
        viewModelScope.launch(handler) {
            val data =
                NetUtil.retrofit.create(MirirexService::class.java).deleteMbtiHistoryList(request).await()
            if (data.code == 200) {
                // Only success is ever posted, so a failed delete leaves the previous value and
                // observers never receive false.
                deleteMbtiStatus.postValue(true)
            }else{
                toastCenter(
                    ActivityUtils.getTopActivity(),
                    data.msg
                )
            }
        }
    }

}
