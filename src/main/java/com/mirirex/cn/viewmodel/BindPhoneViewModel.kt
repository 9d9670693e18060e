/*
 * Wraps repository calls for binding a phone as cold flows, one requesting a verification code and
 * one submitting number and code; each call runs only when collected.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindPhoneViewModel(application: Application) : AndroidViewModel(application) {


    private val mRepository = EMClientRepository()

    /**
     * 获取验证码接口
     */
    fun getVerificationCode(phoneNumber: String?): Flow<Boolean> = flow{
        // A null number throws NullPointerException at collection time, not when this method is
        // called.
        emit(mRepository.getBindVerificationCode(phoneNumber!!))
    }

    fun bindPhoneToWx(phoneNumber: String,verifyCode:String): Flow<Int> = flow{
        emit(mRepository.bindPhoneToWx(phoneNumber,verifyCode))
    }
}
