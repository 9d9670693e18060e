/*
 * Backs an account-switching screen. Each public method launches a coroutine on viewModelScope
 * with the shared handler, builds MirirexService from NetUtil.retrofit, awaits one request and
 * reports the outcome through its own LiveData. Success means code 200; any other code shows the
 * server's msg as a toast on the top activity. Values go out via postValue, so observers get them
 * on the main thread, and a second post made before dispatch replaces the first.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.AccountData
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.bean.AppUserInfo
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ChangeAccountViewModel: BaseViewModel() {

    val accountDataList = MutableLiveData<List<AccountData>>()
    /**
     * True on code 200, false on any other code; an exception from the call goes to handler and
     * posts nothing.
     */
    val deleteStatus = MutableLiveData<Boolean>()
    val changeAccountAndLoginData = MutableLiveData<AppUserInfo>()
    /**
     * Only ever receives true; a non-200 reply only shows a toast.
     */
    val loginOutByClientIdStatus = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, on a non-200 reply, so repeated failures post the same value.
     */
    val changeAccountAndLoginDataFail = MutableLiveData<Boolean>()

    fun getAccountDataList (request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp = NetUtil.retrofit.create(MirirexService::class.java).getAccountDataList(request).await()
            if(resp.code == 200 ) {
                accountDataList.postValue(resp.data)
            } else {
                toastCenter( ActivityUtils.getTopActivity(), resp.msg )
            }
        }
    }

    fun deleteAccount(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).deleteAccount(request).await()
            if( data.code == 200 ) {
                deleteStatus.postValue( true )
            } else {
                deleteStatus.postValue( false )
                toastCenter( ActivityUtils.getTopActivity(), data.msg )
            }
        }
    }

    fun changeAccountAndLogin(request: RequestBody) {
        viewModelScope.launch(handler) {
            val resp =  NetUtil.retrofit.create(MirirexService::class.java).changeAccountAndLogin(request).await()
            if( resp.code == 200 ) {
                changeAccountAndLoginData.postValue( resp.data )
            } else {
                changeAccountAndLoginDataFail.postValue(true)
                toastCenter( ActivityUtils.getTopActivity(), resp.msg )
            }
        }
    }

    fun loginOutByClientId(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = NetUtil.retrofit.create(MirirexService::class.java).loginOutByClientId(request).await()
            if( data.code == 200 ) {
                loginOutByClientIdStatus.postValue( true )
            } else {
                toastCenter( ActivityUtils.getTopActivity(), data.msg )
            }
        }
    }
}
