package com.mirirex.cn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SignalChatRoomBlockStatusData
import com.mirirex.cn.base.SignalChatRoomDisturbStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ConversationNewViewModel {

    suspend fun sendMessageBySingle(request: RequestBody,infoId:String){
        val data=NetUtil.retrofit.create(MirirexService::class.java).sendMessageBySingle(request).await()
        // Switch to the main thread before handling the result; immediate skips a redispatch when
        // the caller is already on it.
        withContext(Dispatchers.Main.immediate){
            handleSendMessageResult(data,this@ConversationNewViewModel,infoId)

        }

    }
    val sendSignalStatus = MutableLiveData<Boolean>()
    val sendSignalStatusFail = MutableLiveData<Boolean>()
    /**
     * Success and failure go to separate LiveData that only ever receive true, so observers must
     * watch both; postValue lets this run from a background coroutine.
     */
    suspend fun sendSignalByV3(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .sendSignalByV3(request).await()
        if (data.code == 200) {
            sendSignalStatus.postValue(true)
        } else {
            sendSignalStatusFail.postValue(true)
            ToastUtils.showToast(data.msg)
        }
    }


    //超级喜欢条件提示
    val sendSuperLikeConditionStatus = MutableLiveData<Boolean?>()
    /**
     * Three outcomes: 200 posts true, 30003 posts false, and any other code only shows the message
     * and leaves the value unchanged.
     */
    suspend fun sendSuperLikeCondition(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .sendSuperLikeCondition(request).await()
        if (data.code == 200) {
            sendSuperLikeConditionStatus.postValue(true)
        } else if (data.code == 30003) {
            sendSuperLikeConditionStatus.postValue(false)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }



   /**
    * Exposed read-only; only this class casts it back to MutableLiveData to post the server's
    * data.
    */
   val signalChatRoomDisturbStatus: LiveData<SignalChatRoomDisturbStatusData> = MutableLiveData()
    suspend fun signalChatRoomDisturb(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomDisturb(request).await()
        if (data.code == 200) {
            (signalChatRoomDisturbStatus as MutableLiveData<SignalChatRoomDisturbStatusData>).postValue(data.data)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }

   val signalChatRoomReportStatus = MutableLiveData<Boolean>()
    suspend fun signalChatRoomReport(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomReport(request).await()
        if (data.code == 200) {
            signalChatRoomReportStatus.postValue(true)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }

   val signalChatRoomDeleteStatus = MutableLiveData<Boolean>()
    /**
     * Unlike report, a failure also posts false, so observers learn the outcome either way.
     */
    suspend fun signalChatRoomDelete(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomDelete(request).await()
        if (data.code == 200) {
            signalChatRoomDeleteStatus.postValue(true)
        } else {
            signalChatRoomDeleteStatus.postValue(false)
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
        }
    }


   val signalChatRoomBlockStatus: LiveData<SignalChatRoomBlockStatusData> = MutableLiveData()
    suspend fun signalChatRoomBlock(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomBlock(request).await()
        if (data.code == 200) {
            (signalChatRoomBlockStatus as MutableLiveData<SignalChatRoomBlockStatusData>).postValue(data.data)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }

}
