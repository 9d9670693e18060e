/*
 * Fetches and updates radar data for the UI. Each public method builds a MirirexService from
 * NetUtil.retrofit, sends the given RequestBody inside viewModelScope with the inherited handler,
 * awaits the reply and routes it by its code into one of the MutableLiveData fields that the
 * screen observes. Most calls treat code 200 as success. On failure the server message is usually
 * shown as a centered toast on the top activity, and a few calls also post to a separate failure
 * field. Values go out through postValue, so observers receive them later on the main thread.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.NoteRadarListData
import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.base.RadarBlockData
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class RadarViewModel: BaseViewModel() {
    val radarStatusData = MutableLiveData<RadarStatusData>()
    val openSignalRadarData = MutableLiveData<OpenSignalRadarData>()
    val radarListData = MutableLiveData<List<NoteRadarListData>>()
    val openSignalRadarWithNotBDG = MutableLiveData<Boolean>()
    val radarReportStatus = MutableLiveData<Boolean>()
    val addPersonalByOtherBlock = MutableLiveData<RadarBlockData>()
    val radarGreetData = MutableLiveData<ConversationExtMessageInfo>()
    val radarGreetDataFail = MutableLiveData<String>()
    val hXIsRegisterStatusBySendSignal = MutableLiveData<Boolean>()
    val hXIsRegisterStatusBySendSignalFail = MutableLiveData<Boolean>()
    val registerHxStatusBySendSignal = MutableLiveData<Boolean>()

    fun registerHxBySendSignal(request: RequestBody) {
        viewModelScope.launch(handler) {
            val registerHx = NetUtil.retrofit.create(MirirexService::class.java).registerHx(request).await()
            // Registration counts as successful only on code 20001, not 200. Any other code posts
            // false and shows the server message.
            if (registerHx.code == 20001) {
                registerHxStatusBySendSignal.postValue(true)
            } else {
                registerHxStatusBySendSignal.postValue(false)
                ActivityUtils.getTopActivity().toastCenter(registerHx.msg)
            }
        }
    }

    fun getIsRegisterStatusBySendSignal(request: RequestBody) {
        viewModelScope.launch(handler) {
            val registerStatus = NetUtil.retrofit.create(MirirexService::class.java).getIsRegisterStatus(request).await()
            if (registerStatus.code == 200) {
                // The flag is true only when register_hx is exactly 1. A value of 0 or 2 posts
                // false.
                registerStatus.data.let {
                    val data = it.register_hx == 1
                    hXIsRegisterStatusBySendSignal.postValue(data)
                }
            } else {
                // This is posted only on a non-200 reply, and the value is always true, so any
                // emission means the check failed.
                hXIsRegisterStatusBySendSignalFail.postValue(true)
            }
        }
    }

    fun addPersonalByOtherBlock(userId: String, block: Int, request: RequestBody) {
        viewModelScope.launch(handler) {
            val followResp = NetUtil.retrofit.create(MirirexService::class.java).addPersonalByOtherBlock(request).await()
            if (followResp.code == 200) {
                // The response body is ignored. The caller's own userId and block are posted back
                // so the observer knows which user the confirmed change applies to.
                addPersonalByOtherBlock.postValue(RadarBlockData(userId, block))
            } else {
                ActivityUtils.getTopActivity().toastCenter(followResp.msg)
            }
        }
    }

    fun getRadarListData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).getRadarList(request).await()
            if (data.code == 200) {
                radarListData.postValue(data.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(data.msg)
            }
        }
    }

    fun radarReport(request: RequestBody) {
        viewModelScope.launch(handler) {
            val report = NetUtil.retrofit.create(MirirexService::class.java).radarReport(request).await()
            // The server message is toasted whatever the code is, and no LiveData is updated.
            ActivityUtils.getTopActivity().toastCenter(report.msg)
        }
    }

    fun radarGreet(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).radarGreet(request).await()
            if (data.code == 200) {
                radarGreetData.postValue(data.data)
            } else {
                // A fixed "fail" string is posted before the toast so the observer can react even
                // without reading the message.
                radarGreetDataFail.postValue("fail")
                ActivityUtils.getTopActivity().toastCenter(data.msg)
            }
        }
    }

    fun openSignalRadar(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).openSignalRadar(request).await()
            if (data.code == 200) {
                openSignalRadarData.postValue(data.data)
            } else if (data.code == 30003) {
                openSignalRadarWithNotBDG.postValue(true)
                ActivityUtils.getTopActivity().toastCenter(data.msg)
            } else {
                ActivityUtils.getTopActivity().toastCenter(data.msg)
            }
        }
    }

    fun getRadarStatus(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).getRadarStatus(request).await()
            if (data.code == 200) {
                // Posting replaces the last status; on failure the old value stays in place.
                radarStatusData.postValue(data.data)
            } else {
                ActivityUtils.getTopActivity().toastCenter(data.msg)
            }
        }
    }
}
