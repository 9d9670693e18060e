/*
 * Exposes one setting value from ChatMessageRepository as a cold Flow whose lookup runs on the IO
 * dispatcher.
 */
package com.hyphenate.easeui.viewmodel.messages

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.hyphenate.easeui.repository.ChatMessageRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PersonalShareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * repository
     */
    private val mRepository = ChatMessageRepository()

    /**
     * Each collection runs the repository lookup again and emits its single result, so the view
     * model caches nothing.
     */
    fun getSettingKeyValue(key : String):Flow<String> = flow{
        emit(mRepository.getSettingKeyValue(key))
    }.flowOn(Dispatchers.IO)

}
