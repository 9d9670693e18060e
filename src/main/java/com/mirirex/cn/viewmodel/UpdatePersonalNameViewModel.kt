/*
 * Exposes the profile update as a cold flow whose single emission is the repository's result, for
 * the UI to collect.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.flow

class UpdatePersonalNameViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository = ProfileEditorRepository()

    //更改个人信息
    fun updateUserProfile(nickName: String, avatarPath: String, age: String, city: String, province: String) = flow {
        // The repository call runs only when the flow is collected, and again on each new
        // collection.
        emit(mRepository.updateUserProfile(nickName, avatarPath, age, city, province))
    }

}
