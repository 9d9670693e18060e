/*
 * Wraps one repository load in a Flow that emits its Boolean result.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    private val mRepository: EMClientRepository = EMClientRepository()
    /**
     * Cold flow: nothing loads until collected, and each collection repeats the load and emits
     * once.
     */
    fun loginData(): Flow<Boolean> = flow {
        val loginData = mRepository.loadAllInfoFromHX()
        emit(loginData)
    }
}
