/*
 * Wraps nine server calls in one ViewModel. Each public method builds a MirirexService proxy from
 * NetUtil's Retrofit instance, sends the caller's RequestBody and awaits the reply inside
 * viewModelScope. On code 200 it posts a value to the LiveData field that belongs to that method.
 * Any other code shows the reply's msg as a centered toast on the top activity and leaves the
 * LiveData unchanged. Screens observe the matching field and then call the method.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class BoxViewModel : BaseViewModel() {

    /**
     * The four delete status fields only ever receive true. A failure shows up as a toast, never
     * as false, so an observer that waits for false never fires.
     */
    val boxDeleteTwoStatus = MutableLiveData<Boolean>()
    val boxDeleteOneStatus = MutableLiveData<Boolean>()
    val boxDeleteThreeStatus = MutableLiveData<Boolean>()
    val boxDeleteFourStatus = MutableLiveData<Boolean>()
    /**
     * These two hold the reply data of the two time-based queries. They are kept apart so each
     * query's observer sees only its own results.
     */
    val boxGetDataByTimeOneData = MutableLiveData<BoxMessageBean>()
    val boxGetDataByTimeTwoData = MutableLiveData<BoxMessageBean>()
    /**
     * Holds the caller's source string rather than reply data, so an observer can tell which reset
     * request succeeded.
     */
    val boxResetShareStatus = MutableLiveData<String>()
    val searchDataByBox = MutableLiveData<BoxSearchUserDataBean>()
    val getFriendDataNewStatus = MutableLiveData<Boolean>()

    fun getFriendDataNew(request: RequestBody) {
        // The coroutine is tied to this ViewModel, so it is cancelled when the ViewModel is
        // cleared. handler from BaseViewModel is passed as its launch context.
        viewModelScope.launch(handler) {
            // A new service proxy is created on every call. Nothing is cached between requests.
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .getFriendDataNew(request)
                .await()
            // Success is decided only by the body's code field. 200 counts as success and any
            // other code counts as failure.
            if (result.code == 200) {
                // postValue delivers on the main thread later. If two posts arrive before then,
                // only the last one reaches observers.
                getFriendDataNewStatus.postValue(true)
            } else {
                // The message goes to whichever activity is on top when the reply arrives, which
                // may not be the screen that sent the request.
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun searchByFollowAndFans(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .searchByFollowAndFans(request)
                .await()
            if (result.code == 200) {
                // The reply's data is posted as it came back, with no filtering or merging with
                // earlier results.
                searchDataByBox.postValue(result.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun resetBoxShareSet(source: String, request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .resetBoxShareSet(request)
                .await()
            if (result.code == 200) {
                // For example, resetBoxShareSet("list", body) posts "list" once the server returns
                // 200.
                boxResetShareStatus.postValue(source)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun boxGetDataByTimeOne(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxGetDataByTimeOne(request)
                .await()
            if (result.code == 200) {
                boxGetDataByTimeOneData.postValue(result.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun boxGetDataByTimeTwo(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxGetDataByTimeTwo(request)
                .await()
            if (result.code == 200) {
                boxGetDataByTimeTwoData.postValue(result.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    /**
     * The same request flow as the other delete methods, differing only in the endpoint and the
     * status field it posts to.
     */
    fun boxDeleteThree(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxDeleteThree(request)
                .await()
            if (result.code == 200) {
                boxDeleteThreeStatus.postValue(true)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun boxDeleteFour(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxDeleteFour(request)
                .await()
            if (result.code == 200) {
                boxDeleteFourStatus.postValue(true)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun boxDeleteOne(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxDeleteOne(request)
                .await()
            if (result.code == 200) {
                boxDeleteOneStatus.postValue(true)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

    fun boxDeleteTwo(request: RequestBody) {
        viewModelScope.launch(handler) {
            val result = NetUtil.getRetrofit().create(MirirexService::class.java)
                .boxDeleteTwo(request)
                .await()
            if (result.code == 200) {
                // Posting true again after an earlier success still notifies active observers, so
                // each delete can be confirmed separately.
                boxDeleteTwoStatus.postValue(true)
            } else {
                ActivityUtils.getTopActivity().toastCenter(result.msg)
            }
        }
    }

}
