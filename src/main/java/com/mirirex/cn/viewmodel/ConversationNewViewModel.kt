/*
 * Backs a chat screen by running network calls and publishing their results through LiveData
 * fields that the UI observes. Each public method starts a coroutine in viewModelScope, passing
 * the `handler` context from BaseViewModel, and hands the RequestBody to a suspend job. The jobs
 * shown build a MirirexService from NetUtil.retrofit and await the response. They then branch on
 * the response code: 200 posts a value to the matching LiveData, and any other code usually shows
 * the server message as a toast. Every call is independent and cleared with the ViewModel's scope,
 * so no call order is required and no state is shared between jobs other than these LiveData
 * fields.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.ChatRoomReplyMaxNumData
import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.base.EnhanceUserDataBean
import com.mirirex.cn.base.FuelBagDataBean
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.base.SignalChatRoomBlockStatusData
import com.mirirex.cn.base.SignalChatRoomDisturbStatusData
import com.mirirex.cn.base.SignalChatRoomStatusData
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.base.SystemSetInfo
import com.mirirex.cn.bean.TypeDataBean
import com.mirirex.cn.utils.EventBySelf
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.bean.VipInfoBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every coroutine launched here receives the inherited `handler` context, so a failure inside a
 * job goes to that context rather than to the caller, and the caller gets no return value.
 */
class ConversationNewViewModel : BaseViewModel() {
    val hXIsRegisterStatus = MutableLiveData<Int>()
    val hXIsRegisterStatusByReceiveSignal = MutableLiveData<Int>()
    val hXIsRegisterStatusBySendSignal = MutableLiveData<Boolean>()
    val hXIsRegisterStatusBySendSignalFail = MutableLiveData<Boolean>()
    /**
     * Success and failure of sendSignalByV3Job use separate LiveData that the shown code only sets
     * to true, so an observer sees each outcome on its own field rather than reading a single
     * flag.
     */
    val sendSignalStatus = MutableLiveData<Boolean>()
    val sendSignalStatusFail = MutableLiveData<Boolean>()
    val isCanSendSignalData = MutableLiveData<EventBySelf<SendSignalFrontDataBean>>()
    /**
     * Returns the same instance as isCanSendSignalData, typed as read-only LiveData, so observers
     * can read it but cannot set values through this reference.
     */
    val isCanSendSignalDataObserver: LiveData<EventBySelf<SendSignalFrontDataBean>> get() = isCanSendSignalData
    val isCanGetReceiveSignalData = MutableLiveData<EventBySelf<SendSignalFrontDataBean>>()
    val isCanGetReceiveSignalDataObserver: LiveData<EventBySelf<SendSignalFrontDataBean>> get() = isCanGetReceiveSignalData
    val vipData = MutableLiveData<EventBySelf<VipInfoBean>>()
    val vipDataObserver: LiveData<EventBySelf<VipInfoBean>> get() = vipData
    val adType = MutableLiveData<EventBySelf<TypeDataBean>>()
    val adTypeObserver: LiveData<EventBySelf<TypeDataBean>> get() = adType

    val vipDataFail = MutableLiveData<Int>()
    val changeStatus = MutableLiveData<Int>()
    val fuelBagData = MutableLiveData<FuelBagDataBean>()
    val sigUserData = MutableLiveData<EnhanceUserDataBean>()
    val registerHxStatusByReceiveSignal = MutableLiveData<Boolean>()
    val registerHxStatusBySendSignal = MutableLiveData<Boolean>()
    val registerHxStatusBySendSignalFail = MutableLiveData<Boolean>()
    val receiveMessageData = MutableLiveData<Boolean>()
    val systemEmojiDataList = MutableLiveData<List<SystemEmojiDataBean>>()
    val emojiDataList = MutableLiveData<List<EmojiDataBean>>()
    val addEmojiStatus = MutableLiveData<Boolean>()
    val emojiMoveToStartStatus = MutableLiveData<Boolean>()
    val emojiDeleteStatus = MutableLiveData<Boolean>()
    val chatRoomSignalData = MutableLiveData<List<ChatRoomSignalData>>()
    val sendSingleMessageDataSuccess = MutableLiveData<ConversationExtMessageInfo>()
    val sendSingleMessageDataByMaxNumCode = MutableLiveData<String>()
    val sendSingleMessageDataByCode = MutableLiveData<Int>()
    val sendSingleMessageDataFail = MutableLiveData<String>()
    val renkeStatusByMyself = MutableLiveData<RenkeStatusData>()
    val renkeStatusByOther = MutableLiveData<RenkeStatusData>()
    val changeRenkeStatus = MutableLiveData<RenkeStatusData>()
    val deleteChatSignalStatus = MutableLiveData<Boolean>()
    val signalChatRoomReportStatus = MutableLiveData<Boolean>()
    val signalChatRoomDeleteStatus = MutableLiveData<Boolean>()
    val signalChatRoomDisturbStatus = MutableLiveData<SignalChatRoomDisturbStatusData>()
    val signalChatRoomBlockStatus = MutableLiveData<SignalChatRoomBlockStatusData>()
    val signalChatRoomStatusInfoStatus = MutableLiveData<SignalChatRoomStatusData>()
    val getSystemSetInfoData = MutableLiveData<SystemSetInfo>()
    val sendSuperLikeConditionStatus = MutableLiveData<Boolean>()
    val unLockChatRoomStatusConditionStatus = MutableLiveData<Boolean>()
    val chatRoomReplyMaxNumData = MutableLiveData<ChatRoomReplyMaxNumData>()
    val getChatRoomReplyUpperLimitStatus = MutableLiveData<Int>()
    val unLockChatRoomStatus = MutableLiveData<Boolean>()
    val getPrivateChatLimitData = MutableLiveData<PrivateChatRoomLimitData>()
    val unLockPrivateChatLimitData = MutableLiveData<Int>()
    /**
     * isStart comes first here but is passed second to the job, so keep the argument order in mind
     * when changing either signature.
     */
    fun getPrivateChatLimit(isStart: Boolean,request: RequestBody) {
        viewModelScope.launch(handler) {
            getPrivateChatLimitJob(request, isStart)
        }
    }
    fun unLockPrivateChatLimit(request: RequestBody) {
        viewModelScope.launch(handler) {
            requestUnLockPrivateChatLimit(request)
        }
    }
    fun getChatRoomReplyUpperLimit(request: RequestBody) {
        viewModelScope.launch(handler) {
            getChatRoomReplyUpperLimitJob(request)
        }
    }

    fun unLockChatRoom(request: RequestBody) {
        viewModelScope.launch(handler) {
            requestUnLockChatRoom(request)
        }
    }
    fun getChatRoomMessageUpper(request: RequestBody){
        viewModelScope.launch(handler) {
            getChatRoomMessageUpperJob(request)
        }
    }
    fun sendSuperLikeCondition(request: RequestBody) {
        viewModelScope.launch(handler) {
            sendSuperLikeConditionJob(request)
        }
    }
    fun getSystemSetInfo(request: RequestBody) {
        viewModelScope.launch(handler) {
            loadSystemSetInfo(request)
        }
    }
    /**
     * The index is forwarded unchanged with the request to the job.
     */
    fun signalChatRoomStatusInfo(index: Int, request: RequestBody) {
        viewModelScope.launch(handler) {
            requestSignalChatRoomStatusInfo(request, index)
        }
    }
    fun signalChatRoomDisturb(request: RequestBody){
        viewModelScope.launch (handler){
            signalChatRoomDisturbJob(request)
        }
    }
    fun signalChatRoomBlock(request: RequestBody){
        viewModelScope.launch (handler){
            signalChatRoomBlockJob(request)
        }
    }
    fun signalChatRoomDelete(request: RequestBody){
        viewModelScope.launch (handler){
            signalChatRoomDeleteJob(request)
        }
    }
    fun signalChatRoomReport(request: RequestBody){
        viewModelScope.launch (handler){
            signalChatRoomReportJob(request)
        }
    }

    fun deleteChatRoomSignal(request: RequestBody){
        viewModelScope.launch (handler){
            deleteChatRoomSignalJob(request)
        }
    }

    fun changeRenkeStatus(request: RequestBody) {
        viewModelScope.launch (handler){
            changeRenkeStatusJob(request)
        }
    }
    /**
     * The type value is forwarded with the request and is not checked here.
     */
    fun getOtherRenkeStatus(type: Int, request: RequestBody) {
        viewModelScope.launch(handler) {
            getOtherRenkeStatusJob(request, type)
        }
    }
    fun getRenkeStatus(userId: String, request: RequestBody) {
        viewModelScope.launch(handler) {
            getRenkeStatusJob(request, userId)
        }
    }

    fun  sendMessageBySingle(infoId: String, request: RequestBody) {
        viewModelScope.launch(handler) {
            sendMessageBySingleJob(request, infoId)
        }
    }
    fun emojiDelete(request: RequestBody) {
        viewModelScope.launch(handler) {
            emojiDeleteJob(request)
        }
    }
    fun emojiMoveToStart(request: RequestBody) {
        viewModelScope.launch(handler) {
            emojiMoveToStartJob(request)
        }
    }
    fun getChatRoomSignalData(request: RequestBody) {
        viewModelScope.launch(handler) {
            getChatRoomSignalDataJob(request)
        }
    }
    fun addEmoji(request: RequestBody) {
        viewModelScope.launch(handler) {
            addEmojiJob(request)
        }
    }
    fun getEmojiDataList(request: RequestBody) {
        viewModelScope.launch(handler) {
            getEmojiDataListJob(request)
        }
    }
    fun getSystemEmojiDataList(request: RequestBody) {
        viewModelScope.launch(handler) {
            getSystemEmojiDataListJob(request)
        }
    }
    fun receiveMessage(request: RequestBody) {
        viewModelScope.launch(handler) {
            receiveMessageJob(request)
        }
    }
    fun getReceiveSignalFrontStatus(request: RequestBody) {
        viewModelScope.launch (handler){
            getReceiveSignalFrontStatusJob(request)
        }
    }
    fun commitAppVersion(request: RequestBody) {
        viewModelScope.launch (handler){
            commitAppVersionJob(request)
        }
    }
    fun registerHxByReceiveSignal(request: RequestBody) {
        viewModelScope.launch (handler){
            registerHxByReceiveSignalJob(request)
        }
    }
    fun registerHxBySendSignal(request: RequestBody) {
        viewModelScope.launch (handler){
            registerHxBySendSignalJob(request)
        }
    }
    fun getUserSignalData(request: RequestBody) {
        viewModelScope.launch (handler){
            loadUserSignalData(request)
        }
    }
    fun getFuelBagData(request: RequestBody) {
        viewModelScope.launch(handler) {
            getFuelBagDataJob(request)
        }
    }
    /**
     * The type argument is forwarded after the request, so the job can distinguish the kinds of
     * status change.
     */
    fun changeVipOrSvipStatus(request: RequestBody,type :Int) {
        viewModelScope.launch(handler) {
            changeVipOrSvipStatusJob(request, type)
        }
    }
    fun getUserVipData(request: RequestBody) {
        viewModelScope.launch(handler) {
            loadUserVipData(request)
        }
    }
    fun getAdType(request: RequestBody){
        viewModelScope.launch(handler) {
            getAdTypeJob(request)
        }
    }
    fun getSendSignalFrontStatus(request: RequestBody) {
        viewModelScope.launch(handler) {
            getSendSignalFrontStatusJob(request)
        }
    }
    fun getIsRegisterStatusBySendSignal(request: RequestBody) {
        viewModelScope.launch(handler) {
            getIsRegisterStatusBySendSignalJob(request)
        }
    }
    fun getIsRegisterStatusByReceiveSignal(request: RequestBody) {
        viewModelScope.launch(handler) {
            getIsRegisterStatusByReceiveSignalJob(request)
        }
    }
    /**
     * Runs any suspend block in viewModelScope with the same handler and returns its Job, so a
     * caller can add work that is cancelled when the ViewModel is cleared and reports failures the
     * same way as the built-in calls.
     */
    fun launch(block: suspend () -> Unit) = viewModelScope.launch(handler) { block() }
    fun getIsRegisterStatus(request: RequestBody){
        viewModelScope.launch(handler) {
            getIsRegisterStatusJob(request)
        }
    }
    fun sendSignalByV3(request: RequestBody) {
        viewModelScope.launch(handler) {
            sendSignalByV3Job(request)
        }
    }

    /**
     * Unlike the other jobs shown, this one does not inspect the response code itself and passes
     * the whole response to sendSingleMessageResult.
     */
    suspend fun sendMessageBySingleJob(request: RequestBody,infoId:String){
        // A new service proxy is created on every call, and await suspends the coroutine until the
        // response arrives.
        val data=NetUtil.retrofit.create(MirirexService::class.java).sendMessageBySingle(request).await()
        // The result handler runs on the main dispatcher, and immediate runs it without a new
        // dispatch when the coroutine is already on the main thread. This lets the handler touch
        // LiveData and UI directly.
        withContext(Dispatchers.Main.immediate){
            // The ViewModel itself and infoId are passed along, so the handler can report the
            // outcome through this ViewModel's fields for that specific message.
            sendSingleMessageResult(data,this@ConversationNewViewModel,infoId)

        }

    }
    /**
     * Only code 200 counts as success, and any other code, including other 2xx values, is treated
     * as a failure.
     */
    suspend fun sendSignalByV3Job(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .sendSignalByV3(request).await()
        if (data.code == 200) {
            // postValue hands the value to the main thread. If several posts happen before it
            // runs, observers see only the last one.
            sendSignalStatus.postValue(true)
        } else {
            sendSignalStatusFail.postValue(true)
            // The failure toast shows the server's msg text as it is.
            ToastUtils.showToast(data.msg)
        }
    }


    /**
     * Has three outcomes. Code 200 posts true, and code 30003 posts false, so the UI can tell that
     * case apart from a general error. Any other code, for example 500, only shows a toast and
     * posts nothing, so observers of sendSuperLikeConditionStatus receive no value.
     */
    suspend fun sendSuperLikeConditionJob(request: RequestBody) {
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
     * On code 200 the server's data object is posted as it is, so observers receive the disturb
     * status the server returned. On any other code nothing is posted and only the toast appears.
     */
    suspend fun signalChatRoomDisturbJob(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomDisturb(request).await()
        if (data.code == 200) {
            (signalChatRoomDisturbStatus as MutableLiveData<SignalChatRoomDisturbStatusData>).postValue(data.data)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }

    /**
     * Posts only true on success. A failed report shows a toast but leaves
     * signalChatRoomReportStatus unchanged, so observers keep any earlier value.
     */
    suspend fun signalChatRoomReportJob(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomReport(request).await()
        if (data.code == 200) {
            signalChatRoomReportStatus.postValue(true)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }

    /**
     * Unlike report, a failed delete also posts false, so the UI is told the delete did not happen
     * and can stop waiting for it.
     */
    suspend fun signalChatRoomDeleteJob(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomDelete(request).await()
        if (data.code == 200) {
            signalChatRoomDeleteStatus.postValue(true)
        } else {
            // False is posted before the toast, so observers get the failure even if no activity
            // is on top to show the message.
            signalChatRoomDeleteStatus.postValue(false)
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
        }
    }


    /**
     * Follows the same pattern as the disturb job. On code 200 the block status object from the
     * response is posted, and on any other code only the server message is shown.
     */
    suspend fun signalChatRoomBlockJob(request: RequestBody) {
        val data = NetUtil.retrofit.create(MirirexService::class.java)
            .signalChatRoomBlock(request).await()
        if (data.code == 200) {
            (signalChatRoomBlockStatus as MutableLiveData<SignalChatRoomBlockStatusData>).postValue(data.data)
        } else
            toastCenter(ActivityUtils.getTopActivity(),data.msg)
    }
}
