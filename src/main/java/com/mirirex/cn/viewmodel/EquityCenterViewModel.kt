/*
 * Exposes two PersonalRepository reads as cold flows that each emit a single value. The flow
 * builder runs once per collection, so every collector triggers a fresh repository call.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.mirirex.cn.bean.UserInterestsBean
import com.mirirex.cn.bean.UserProperty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EquityCenterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once per view model and shared by both flows.
     */
    private val mPersonalRepository = PersonalRepository()

    fun getUserProperty(): Flow<UserProperty> {
        return flow {
            emit(mPersonalRepository.getUserProperty())
        }
    }

    fun getUserInterests(): Flow<UserInterestsBean> {
        return flow {
            emit(mPersonalRepository.getUserInterests())
        }
    }
}
