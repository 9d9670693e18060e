/*
 * Passes the given code to the repository's WX login and emits its result, which may be null, as a
 * cold flow.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.hyphenate.easeui.bean.AppUserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WXLoginViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository = EMClientRepository()

    //WX登录逻辑
    fun wxLoginFromAppServer(code: String): Flow<AppUserInfo?> = flow {
        // Runs only when the flow is collected.
        emit(mRepository.wxLoginToAppServer(code))
    }

}
