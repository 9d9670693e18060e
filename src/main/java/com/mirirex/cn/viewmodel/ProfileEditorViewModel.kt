/*
 * Exposes profile, sign-out and WeChat binding operations to the UI as flows that each emit one
 * value. Every method wraps a single repository call in a cold flow builder, so nothing runs until
 * collection, and each new collection repeats the call.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.UserUpdateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileEditorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Used for profile edits, profile reads and both sign-out calls, while getUserProfile goes to
     * the separate profile repository.
     */
    private val mRepository = ProfileEditorRepository()
    private val mProfileRepository = ProfileInfoRepository()
    private val mEMRepository = EMClientRepository()

    fun updateUserProfile(nickName: String, avatarPath: String, age: String, city: String, province: String): Flow<String> = flow {
        val result = mRepository.updateUserProfile(nickName, avatarPath, age, city, province)
        emit(result)
    }

    fun getUserUpdateInfo(): Flow<UserUpdateInfo> = flow {
        val result = mRepository.getUserUpdateInfo()
        emit(result)
    }

    fun logout(): Flow<Boolean> = flow {
        val result = mRepository.logout()
        emit(result)
    }

    fun outLogin(): Flow<Boolean> = flow {
        val result = mRepository.outLogin()
        emit(result)
    }

    /**
     * This overload calls uploadUserProfile rather than updateUserProfile, accepts a null avatar
     * path and emits a Boolean instead of a String.
     */
    fun updateUserProfile(gender: Int, area: String, nickName: String, avatarPath: String?, province: String, birthDay: String): Flow<Boolean> = flow {
        val result = mRepository.uploadUserProfile(gender, area, nickName, avatarPath, province, birthDay)
        emit(result)
    }

    fun getUserProfile(): Flow<Boolean> = flow {
        val result = mProfileRepository.getUserInfoFromAppServer()
        emit(result)
    }

    /**
     * Exceptions thrown by the repository reach the collector, since the flow builder does not
     * catch them.
     */
    fun unbindWx(): Flow<Int> = flow {
        val result = mEMRepository.unbindWx()
        emit(result)
    }

    fun bindWxToPhone(code: String): Flow<Int> = flow {
        val result = mEMRepository.bindWxToPhone(code)
        emit(result)
    }
}
