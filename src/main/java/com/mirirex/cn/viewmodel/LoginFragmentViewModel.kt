/*
 * Wraps login calls on one EMClientRepository in cold Flows that run the call when collected and
 * emit its single result.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.hyphenate.easeui.bean.AppUserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private val mClientRepository: EMClientRepository = EMClientRepository()

    /**
     * 获取验证码
     */
    fun getVerificationCode(phoneNumber: String?): Flow<Int> = flow { emit(mClientRepository.getVerificationCode(phoneNumber!!)) }

    /**
     *  验证码 快捷登录
     */
    fun shortcutLogin(phoneNumber: String, deviceId: String): Flow<AppUserInfo> = flow { emit(mClientRepository.shortcutLogin(phoneNumber, deviceId)!!) }


    /**
     * 登录--返回服务器登录数据
     */
    fun loginFromAppServer(userName: String, verifyCode: String): Flow<AppUserInfo> = flow {
        // A null result is thrown as NullPointerException and is never emitted.
        emit(mClientRepository.loginToAppServer(userName, verifyCode)!!)
    }
}
