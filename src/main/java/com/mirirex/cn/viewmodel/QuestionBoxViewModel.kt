/*
 * Wraps the question-box network calls so each can be started with a RequestBody and its result
 * watched through LiveData. Each call creates a MirirexService from NetUtil.retrofit, awaits its
 * Deferred inside viewModelScope, and treats only code 200 as success. On success it posts to the
 * matching LiveData. On failure it shows the server's msg in a centred toast on the top activity,
 * and some calls also post a failure flag. Exceptions from the request go to the handler passed to
 * launch.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.QuestionBoxData
import com.mirirex.cn.base.WxCodeData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxShareUrlData
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class QuestionBoxViewModel : BaseViewModel() {

    val questionBoxData = MutableLiveData<QuestionBoxData>()

    /**
     * Only ever set to true, so observers react to the event rather than read the value.
     */
    val isUnbindWx = MutableLiveData<Boolean>()

    val wxCodeData = MutableLiveData<WxCodeData>()

    val letterData = MutableLiveData<BoxUserInfo>()

    /**
     * Failures post true to updateStatusFail and never false here, so observers tell the outcomes
     * apart by which LiveData fires.
     */
    val updateStatus = MutableLiveData<Boolean>()
    val updateStatusFail = MutableLiveData<Boolean>()

    val getBoxShareUrlData = MutableLiveData<BoxShareUrlData>()

    /**
     * Shared by getBoxShareUrlData and changeBoxShareUrlData and always set to "fail", so an
     * observer cannot tell which call failed.
     */
    val failStatus = MutableLiveData<String>()

    val changeBoxShareUrlData = MutableLiveData<BoxShareUrlData>()

    val removeFansStatus = MutableLiveData<Boolean>()

    /**
     * Unlike the other calls, this reports both outcomes on one LiveData: true for success and
     * false for failure.
     */
    fun removeFans(request: RequestBody) {
        viewModelScope.launch(handler) {
            val deferred = NetUtil.retrofit.create(MirirexService::class.java).removeFans(request)
            val data = deferred.await()
            // Any code other than 200 counts as failure, even when the request itself completed.
            if (data.code == 200) {
                removeFansStatus.postValue(true)
            } else {
                removeFansStatus.postValue(false)
                // The toast is shown on whatever activity is on top when the response arrives,
                // which may not be the screen that started the call.
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    fun getBoxShareUrlData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val boxShareUrlData =
                NetUtil.retrofit.create(MirirexService::class.java).getBoxShareUrlData(request)
            val resp = boxShareUrlData.await()
            if (resp.code == 200) {
                // Because postValue hands the value to the main thread, two quick successes before
                // dispatch leave observers seeing only the last one.
                getBoxShareUrlData.postValue(resp.data)
            } else {
                failStatus.postValue("fail")
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun changeBoxShareUrlData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val deferred = NetUtil.retrofit.create(MirirexService::class.java)
                .changeBoxShareUrlData(request)
            val resp = deferred.await()
            if (resp.code == 200) {
                changeBoxShareUrlData.postValue(resp.data)
            } else {
                failStatus.postValue("fail")
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun updateBoxShareInfo(request: RequestBody) {
        viewModelScope.launch(handler) {
            val deferred =
                NetUtil.retrofit.create(MirirexService::class.java).updateBoxShareInfo(request)
            val data = deferred.await()
            if (data.code == 200) {
                updateStatus.postValue(true)
            } else {
                // Posts true to the separate fail LiveData instead of false to updateStatus.
                updateStatusFail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    fun getLetterUserData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val letterUserData =
                NetUtil.retrofit.create(MirirexService::class.java).getLetterUserData(request)
            val resp = letterUserData.await()
            if (resp.code == 200) {
                letterData.postValue(resp.data)
            } else {
                // No LiveData is posted on failure, so observers get no signal and only the toast
                // shows the error.
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun getWxCodeData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val wxBindData =
                NetUtil.retrofit.create(MirirexService::class.java).getWxBindData(request)
            val resp = wxBindData.await()
            if (resp.code == 200) {
                wxCodeData.postValue(resp.data)
            } else {
                // On failure wxCodeData is left unchanged, and its observers see nothing beyond
                // the toast.
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun getQuestionBoxData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val questionBoxData =
                NetUtil.retrofit.create(MirirexService::class.java).getQuestionBoxData(request)
            val resp = questionBoxData.await()
            if (resp.code == 200) {
                // The qualifier is needed because the local val of the same name shadows the
                // property, so a bare name would resolve to the Deferred.
                this@QuestionBoxViewModel.questionBoxData.postValue(resp.data)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), resp.msg)
            }
        }
    }

    fun unBindWx(request: RequestBody) {
        viewModelScope.launch(handler) {
            val deferred =
                NetUtil.retrofit.create(MirirexService::class.java).boxUnbindWx(request)
            val data = deferred.await()
            if (data.code == 200) {
                // Only success posts a value; a failed unbind shows the toast and leaves
                // isUnbindWx untouched.
                isUnbindWx.postValue(true)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }
}
