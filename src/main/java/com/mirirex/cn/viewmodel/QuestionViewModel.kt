/*
 * Holds the question screens' network calls and hands their results to the UI through LiveData.
 * Each method launches a coroutine in viewModelScope with the base class's handler and builds the
 * service from NetUtil.retrofit. It then awaits the response and branches on code 200. On success
 * it posts the data to that method's LiveData. On failure most methods post true to a paired fail
 * flag and show the server message in a centred toast; a few only toast, and two report both
 * outcomes through one Boolean.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.BaseRespNoData
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MyQuestionListData
import com.mirirex.cn.bean.MyReceivedData
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionDetailsData
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Calls are independent: nothing cancels or de-duplicates an earlier request. If one method is
 * called twice quickly, both coroutines post to the same LiveData. postValue may merge values
 * posted before the main thread runs, so an observer can see only the last one.
 */
class QuestionViewModel : BaseViewModel() {
    val questionListData = MutableLiveData<List<MyQuestionListData>>()
    /**
     * Only ever set to true, so observers react to the emission itself rather than to its value.
     */
    val questionListDataFail = MutableLiveData<Boolean>()
    fun getQuestionListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            // A service proxy is created on every call. await suspends this coroutine, not the
            // main thread, until the body arrives.
            val resp: BaseResp<List<MyQuestionListData>> =
                    NetUtil.retrofit.create(MirirexService::class.java).getQuestionListData(request).await()
            // Only code 200 counts as success; any other code, for example 401, takes the else
            // branch even when the HTTP call itself succeeded.
            if (resp.code == 200) {
                //请求成功
                questionListData.postValue(resp?.data)
            } else {
                // The fail flag is posted before the toast, so an observer can reset its own
                // loading state regardless of whether a toast appears.
                questionListDataFail.postValue(true)
                // The toast goes to whatever activity is on top when the response arrives, which
                // may not be the screen that made the request.
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * The property and the function both use the name resetStatus; Kotlin allows this because one
     * is a property and the other a function.
     */
    val resetStatus = MutableLiveData<MyQuestionListData>()
    fun resetStatus(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<MyQuestionListData> =
                    NetUtil.retrofit.create(MirirexService::class.java).resetMyQuestionStatus(request).await()
            if (resp.code == 200) {
                //请求成功
                resetStatus.postValue(resp?.data)
            } else {
                // Failure here posts to no LiveData, so observers of resetStatus are only told
                // about successes.
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Only ever receives true; a failed delete shows the toast and leaves this LiveData unchanged.
     */
    val deleteStatus = MutableLiveData<Boolean>()
    fun deleteMyQuestion(request: RequestBody) {
        viewModelScope.launch(handler) {
            // BaseRespNoData is read only for code and msg, so any payload the server sends is
            // ignored.
            val data: BaseRespNoData<String> = NetUtil.retrofit.create(MirirexService::class.java).deleteMyQuestion(request).await()
            if (data.code == 200) {
                //请求成功
                deleteStatus.postValue(true)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    /**
     * Detail payload for one question, paired with detailsFail for the error path.
     */
    val detailsData = MutableLiveData<QuestionDetailsData>()
    val detailsFail = MutableLiveData<Boolean>()
    fun getQuestionDetailsData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionDetailsData> =
                    NetUtil.retrofit.create(MirirexService::class.java).getQuestionDetailsData(request).await()
            if (resp.code == 200) {
                //请求成功
                detailsData.postValue(resp?.data)
            } else {
                detailsFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * A committed reply comes back as a full QuestionDetailsData, so the screen can refresh from
     * this value without requesting details again.
     */
    val commitReplyData = MutableLiveData<QuestionDetailsData>()
    val commitFail = MutableLiveData<Boolean>()
    fun commitQuestion(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionDetailsData> =
                    NetUtil.retrofit.create(MirirexService::class.java).commitQuestion(request).await()
            if (resp.code == 200) {
                //请求成功
                commitReplyData.postValue(resp?.data)
            } else {
                commitFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    val customStyleData = MutableLiveData<QuestionCustomStyleData>()
    fun getQuestionCustomStyle(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionCustomStyleData> =
                    NetUtil.retrofit.create(MirirexService::class.java).getQuestionCustomStyle(request).await()
            if (resp.code == 200) {
                //请求成功
                customStyleData.postValue(resp?.data)
            } else {
                // customStyleFail is declared further down the class. It is still initialised when
                // the object is built, before any call can reach this line.
                customStyleFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Share-page content, paired with shareDataFail.
     */
    val shareData = MutableLiveData<QuestionShareData>()
    val shareDataFail = MutableLiveData<Boolean>()
    fun getQuestionShareData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionShareData> =
                    NetUtil.retrofit.create(MirirexService::class.java).getQuestionShareData(request).await()
            if (resp.code == 200) {
                //请求成功
                shareData.postValue(resp?.data)
            } else {
                shareDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    val customStyleFail = MutableLiveData<Boolean>()
    /**
     * Carries both outcomes: true when code is 200 and false otherwise, so observers must check
     * the value.
     */
    val syncStatus = MutableLiveData<Boolean>()
    //设为同步
    fun updateQuestionSyncLetter(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data: BaseRespNoData<String> = NetUtil.retrofit.create(MirirexService::class.java).updateQuestionSyncLetter(request).await()
            if (data.code == 200) {
                syncStatus.postValue(true)
            } else {
                syncStatus.postValue(false)
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    /**
     * Receives the share data returned after a reset. It is separate from shareData, so observers
     * of the initial load are not triggered.
     */
    val resetShareData = MutableLiveData<QuestionShareData>()
    /**
     * Despite its name, this is the failure flag for resetQuestionShareData, not for resetStatus.
     */
    val resetStatusFail = MutableLiveData<Boolean>()
    //重置分享页面信息
    fun resetQuestionShareData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionShareData> =
                    NetUtil.retrofit.create(MirirexService::class.java).resetQuestionShareData(request).await()
            if (resp.code == 200) {
                //请求成功
                resetShareData.postValue(resp?.data)
            } else {
                resetStatusFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    val updateQuestionShareData = MutableLiveData<QuestionShareData>()
    val updateShareClientFail = MutableLiveData<Boolean>()
    //更改分享内容
    fun updateShareClientContent(request: MultipartBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<QuestionShareData> =
                    NetUtil.retrofit.create(MirirexService::class.java).updateShareClientContent(request).await()
            if (resp.code == 200) {
                //请求成功
                updateQuestionShareData.postValue(resp?.data)
            } else {
                updateShareClientFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Received-questions list, paired with myQuestionLisDataFail; both names are used as spelled.
     */
    val myQuestionLisData = MutableLiveData<MyReceivedData>()
    val myQuestionLisDataFail = MutableLiveData<Boolean>()
    //我收到的问题列表
    fun getMyQuestionReceivedList(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<MyReceivedData> =
                    NetUtil.retrofit.create(MirirexService::class.java).getMyQuestionReceivedList(request).await()
            if (resp.code == 200) {
                //请求成功
                myQuestionLisData.postValue(resp?.data)
            } else {
                myQuestionLisDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    /**
     * Like syncStatus, this reports success as true and failure as false.
     */
    val questionDeleteByAnswerStatus = MutableLiveData<Boolean>()
    //回答后删除
    fun questionDeleteByAnswer(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data: BaseRespNoData<String> = NetUtil.retrofit.create(MirirexService::class.java).questionDeleteByAnswer(request).await()
            if (data.code == 200) {
                //请求成功
                questionDeleteByAnswerStatus.postValue(true)
            } else {
                questionDeleteByAnswerStatus.postValue(false)
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    /**
     * Detail payload for a received question, with its own fail flag, kept apart from detailsData
     * above.
     */
    val myReceivedDetailsData = MutableLiveData<MyReceivedQuestionDetailsData>()
    val myReceivedDetailsDataFail = MutableLiveData<Boolean>()
    fun getMyReceivedQuestionDetailsData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp: BaseResp<MyReceivedQuestionDetailsData> =
                    NetUtil.retrofit.create(MirirexService::class.java).getMyReceivedQuestionDetailsData(request).await()
            if (resp.code == 200) {
                //请求成功
                myReceivedDetailsData.postValue(resp?.data)
            } else {
                myReceivedDetailsDataFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }
}
