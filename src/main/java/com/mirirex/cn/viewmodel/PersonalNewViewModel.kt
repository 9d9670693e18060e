/*
 * Gathers the request entry points of the personal and post screens behind one view model. Every
 * public request method is a single call to the member launch, and its body takes one of three
 * shapes. It is either a load helper given only the body, a package function reached through its
 * request* import alias, or a *Suspend object built with the body and this view model and run at
 * once through its invoke operator. A method returns only the Job of its request, not the result.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirirex.cn.base.AppIdData
import com.mirirex.cn.base.BackGroundUrlData
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.BlockData
import com.mirirex.cn.base.CommentDataBean
import com.mirirex.cn.base.CommentListData
import com.mirirex.cn.base.CommentListDataBean
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.DynamicCommentDeleteData
import com.mirirex.cn.base.DynamicCommentFollowData
import com.mirirex.cn.base.DynamicCommentLikeData
import com.mirirex.cn.base.DynamicCountData
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.GestureTestDataBean
import com.mirirex.cn.base.PaddingData
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ProfileBean
import com.mirirex.cn.base.SignDataBean
import com.mirirex.cn.base.SystemSetData
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.bean.ChangePhoneData
import com.mirirex.cn.viewmodel.addDynamicBlock as requestAddDynamicBlock
import com.mirirex.cn.viewmodel.addDynamicComment as requestAddDynamicComment
import com.mirirex.cn.viewmodel.addDynamicCommentDelete as requestAddDynamicCommentDelete
import com.mirirex.cn.viewmodel.addDynamicCommentFollow as requestAddDynamicCommentFollow
import com.mirirex.cn.viewmodel.addDynamicCommentFollowByList as requestAddDynamicCommentFollowByList
import com.mirirex.cn.viewmodel.addDynamicCommentLike as requestAddDynamicCommentLike
import com.mirirex.cn.viewmodel.addDynamicCommentReport as requestAddDynamicCommentReport
import com.mirirex.cn.viewmodel.addDynamicReport as requestAddDynamicReport
import com.mirirex.cn.viewmodel.addPersonalByOtherBlock as requestAddPersonalByOtherBlock
import com.mirirex.cn.viewmodel.addPersonalByOtherReport as requestAddPersonalByOtherReport
import com.mirirex.cn.viewmodel.changeDynamicStatus as requestChangeDynamicStatus
import com.mirirex.cn.viewmodel.changePersonalProfileData as requestChangePersonalProfileData
import com.mirirex.cn.viewmodel.changePhone as requestChangePhone
import com.mirirex.cn.viewmodel.getDynamicBySquareWorld as requestDynamicBySquareWorld
import com.mirirex.cn.viewmodel.getDynamicChildListData as requestDynamicChildListData
import com.mirirex.cn.viewmodel.getDynamicListData as requestDynamicListData
import com.mirirex.cn.viewmodel.getGestureDataList as requestGestureDataList
import com.mirirex.cn.viewmodel.topingDynamic as requestTopingDynamic
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.bean.VipInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Personal page, dynamics (posts and comments), sign-in and profile requests. Each request runs in
 * viewModelScope and posts its result to one of the LiveData fields below; the request bodies live
 * in the extension files and *Suspend classes of this package.
 */
class PersonalNewViewModel : BaseViewModel() {

    /**
     * All fields are public MutableLiveData rather than read-only LiveData. This lets any code
     * holding this view model post into them, including the helpers handed
     * this@PersonalNewViewModel below.
     */
    val personalCardData = MutableLiveData<UserDataBean>()
    val personalCardCountData = MutableLiveData<DynamicCountData>()
    val backGroundUrlData = MutableLiveData<BackGroundUrlData>()
    val registerStatus = MutableLiveData<Int>()
    val hXIsRegisterStatusBySendSignal = MutableLiveData<Boolean>()
    val hXIsRegisterStatusBySendSignalFail = MutableLiveData<Boolean>()
    val registerHxStatusBySendSignal = MutableLiveData<Boolean>()
    val personalFollowList = MutableLiveData<List<PersonalFollowFansData>>()
    val personalFansList = MutableLiveData<List<PersonalFollowFansData>>()
    val personalFansSearchList = MutableLiveData<List<PersonalFollowFansData>>()
    val profileData = MutableLiveData<ProfileBean>()
    val changePhoneStatus = MutableLiveData<ChangePhoneData>()
    val changePhoneCodeStatus = MutableLiveData<Boolean>()
    val systemSetByDynamic = MutableLiveData<SystemSetData>()
    val setVisibleTimeData = MutableLiveData<Boolean>()
    val checkIsCanChatData = MutableLiveData<ConversationExtMessageInfo>()
    val checkIsCanChatDataFail = MutableLiveData<Boolean>()
    val appIdData = MutableLiveData<AppIdData>()
    val blockListData = MutableLiveData<List<BlockData>>()
    val signData = MutableLiveData<SignDataBean>()
    val signDataBySign = MutableLiveData<Boolean>()
    val idNeedSign = MutableLiveData<SignDataBean>()
    val vipInfo = MutableLiveData<VipInfoBean>()
    val vipInfoFail = MutableLiveData<Boolean>()

    /**
     * Post and comment results each get their own field. For example, the follow, recommend and
     * world square lists are separate, so a value posted to one never replaces another's list.
     */
    val dynamicByPersonalList = MutableLiveData<List<DynamicDataBean>>()
    val dynamicByPersonalListByOther = MutableLiveData<List<DynamicDataBean>>()
    val dynamicByPersonalLikeList = MutableLiveData<List<DynamicDataBean>>()
    val dynamicBySquareFollowList = MutableLiveData<List<DynamicDataBean>>()
    val dynamicBySquareRecommendList = MutableLiveData<List<DynamicDataBean>>()
    val dynamicBySquareWorldList = MutableLiveData<List<DynamicDataBean>>()
    val dynamicListData = MutableLiveData<CommentListDataBean>()
    val dynamicListDataFail = MutableLiveData<Boolean>()
    val dynamicChildListData = MutableLiveData<List<CommentListItemDataBean>>()
    val dynamicDetailsCommentList = MutableLiveData<List<CommentListData>>()
    val dynamicDetailsCommentChildList = MutableLiveData<List<CommentListData>>()
    val dynamicCommentData = MutableLiveData<CommentDataBean>()
    val dynamicCommentLikeData = MutableLiveData<DynamicCommentLikeData>()
    val addDynamicCommentDeleteData = MutableLiveData<DynamicCommentDeleteData>()
    val addDynamicCommentReportData = MutableLiveData<Boolean>()
    val addDynamicCommentFollowData = MutableLiveData<DynamicCommentFollowData>()
    val addDynamicCommentFollowByListData = MutableLiveData<DynamicCommentFollowData>()
    val addDynamicBlockStatus = MutableLiveData<Int>()
    val addDynamicReportStatus = MutableLiveData<Boolean>()
    val addPersonalByOtherBlock = MutableLiveData<Boolean>()
    val addPersonalByOtherReport = MutableLiveData<Boolean>()
    val changeDynamicStatus = MutableLiveData<Boolean>()
    val deleteDynamicStatus = MutableLiveData<Boolean>()
    val likeDynamicData = MutableLiveData<DynamicLikeData>()
    val paddingData = MutableLiveData<PaddingData>()
    val publishStatus = MutableLiveData<Boolean>()
    val getGestureListData = MutableLiveData<List<GestureTestDataBean>>()
    val commitGestureDataResult = MutableLiveData<GestureTestDataBean>()
    val deleteGestureDataResult = MutableLiveData<Boolean>()

    /**
     * Failures end in [handler], which logs them and resets showLoading.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(handler) { block() }

    /**
     * This resolves to the member launch above, not to the package's BaseViewModel.launch
     * extension with the same parameters, because Kotlin prefers a member. Both start the block in
     * viewModelScope with handler. Inside each lambda, this is the CoroutineScope, which is why
     * the view model is passed as this@PersonalNewViewModel.
     */
    fun getPersonalInformation(body: RequestBody) = launch { loadPersonalInformation(body) }

    fun getPersonalCardCountData(body: RequestBody) = launch { loadPersonalCardCountData(body) }

    fun getIsRegisterStatus(body: RequestBody) = launch { loadIsRegisterStatus(body) }

    fun getIsRegisterStatusBySendSignal(body: RequestBody) = launch { loadIsRegisterStatusBySendSignal(body) }

    /**
     * A new RegisterHxBySendSignalSuspend is built for every call and invoked immediately. Two
     * quick calls therefore run as two independent coroutines, each with its own object.
     */
    fun registerHxBySendSignal(body: RequestBody) = launch { RegisterHxBySendSignalSuspend(body, this@PersonalNewViewModel)() }

    fun getPersonalFollowList(body: RequestBody) = launch { loadPersonalFollowList(body) }

    fun getPersonalFansList(body: RequestBody) = launch { loadPersonalFansList(body) }

    fun getPersonalFansSearchList(body: RequestBody) = launch { loadPersonalFansSearchList(body) }

    fun changePersonalProfileData(body: RequestBody) = launch { requestChangePersonalProfileData(body, this@PersonalNewViewModel) }

    fun changePhone(body: RequestBody) = launch { requestChangePhone(body, this@PersonalNewViewModel) }

    fun getAppId(body: RequestBody) = launch { loadAppId(body) }

    fun getBlockList(body: RequestBody) = launch { loadBlockList(body) }

    fun sign(body: RequestBody) = launch { SignSuspend(body, this@PersonalNewViewModel)() }

    fun getSignDataBean(body: RequestBody) = launch { GetSignDataBeanSuspend(body, this@PersonalNewViewModel)() }

    fun getSystemSetByDynamic(body: RequestBody) = launch { GetSystemSetByDynamicSuspend(body, this@PersonalNewViewModel)() }

    /**
     * The VIP request, like sign, sign data and system settings, is a *Suspend class rather than a
     * package function, and it receives the model explicitly.
     */
    fun getVipInfo(body: RequestBody) = launch { GetVipInfoSuspend(body, this@PersonalNewViewModel)() }

    fun getDynamicByPersonal(body: RequestBody) = launch { loadDynamicByPersonal(body) }

    fun getDynamicByPersonalByOther(body: RequestBody) = launch { loadDynamicByPersonalByOther(body) }

    fun getDynamicByPersonalLike(body: RequestBody) = launch { loadDynamicByPersonalLike(body) }

    fun getDynamicBySquareFollow(body: RequestBody) = launch { loadDynamicBySquareFollow(body) }

    fun getDynamicBySquareRecommend(body: RequestBody) = launch { loadDynamicBySquareRecommend(body) }

    /**
     * This passes only body, the same parameters as this member. Without the request* alias, the
     * bare name getDynamicBySquareWorld would resolve to this member, which Kotlin prefers over a
     * package function. It would then relaunch itself instead of sending the request.
     */
    fun getDynamicBySquareWorld(body: RequestBody) = launch { requestDynamicBySquareWorld(body) }

    fun getDynamicListData(body: RequestBody) = launch { requestDynamicListData(body) }

    fun getDynamicChildListData(body: RequestBody) = launch { requestDynamicChildListData(body) }

    fun publicDynamic(body: RequestBody) = launch { PublicDynamicSuspend(body, this@PersonalNewViewModel)() }

    fun likeDynamic(body: RequestBody) = launch { LikeDynamicSuspend(body, this@PersonalNewViewModel)() }

    fun topingDynamic(body: RequestBody) = launch { requestTopingDynamic(body, this@PersonalNewViewModel) }

    fun changeDynamicStatus(body: RequestBody) = launch { requestChangeDynamicStatus(body, this@PersonalNewViewModel) }

    fun addDynamicReport(body: RequestBody) = launch { requestAddDynamicReport(body, this@PersonalNewViewModel) }

    /**
     * This takes userId first but hands the helper (body, userId). Unlike the report calls beside
     * it, the helper is called without this@PersonalNewViewModel.
     */
    fun addDynamicBlock(userId: Int, body: RequestBody) = launch { requestAddDynamicBlock(body, userId) }

    fun addPersonalByOtherBlock(body: RequestBody) = launch { requestAddPersonalByOtherBlock(body, this@PersonalNewViewModel) }

    fun addPersonalByOtherReport(body: RequestBody) = launch { requestAddPersonalByOtherReport(body, this@PersonalNewViewModel) }

    /**
     * The comment helpers from here down take no model argument, only the body and, for some, ids.
     * Like requestDynamicBySquareWorld, they are called bare inside the launch lambda.
     */
    fun addDynamicComment(body: RequestBody) = launch { requestAddDynamicComment(body) }

    fun addDynamicCommentLike(body: RequestBody) = launch { requestAddDynamicCommentLike(body) }

    fun addDynamicCommentReport(body: RequestBody) = launch { requestAddDynamicCommentReport(body) }

    /**
     * The helper's order is (body, commentId, type, parentCommentId), so type and commentId swap
     * places. All three ids are Int, so a mistake in this order would still compile and send the
     * wrong values.
     */
    fun addDynamicCommentDelete(type: Int, commentId: Int, parentCommentId: Int, body: RequestBody) =
        launch { requestAddDynamicCommentDelete(body, commentId, type, parentCommentId) }

    /**
     * This uses the same (userId, body) to (body, userId) reordering as addDynamicBlock, and the
     * list variant below does too.
     */
    fun addDynamicCommentFollow(userId: Int, body: RequestBody) = launch { requestAddDynamicCommentFollow(body, userId) }

    fun addDynamicCommentFollowByList(userId: Int, body: RequestBody) = launch { requestAddDynamicCommentFollowByList(body, userId) }

    /**
     * Like every method here, this returns the request Job, so a caller can cancel the request
     * early. Otherwise cancellation comes from viewModelScope when the view model is cleared.
     */
    fun getGestureDataList(body: RequestBody) = launch { requestGestureDataList(body) }
}
