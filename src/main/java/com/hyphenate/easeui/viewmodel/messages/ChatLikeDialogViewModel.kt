/*
 * Exposes message sending and setting lookup as cold flows, each emitting a single value from this
 * view model's own repository.
 */
package com.hyphenate.easeui.viewmodel.messages

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.repository.ChatMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChatLikeDialogViewModel(application: Application): AndroidViewModel(application) {

    private val mRepository = ChatMessageRepository()

    //发送消息
    fun sendMessage(customChatMessage: CustomChatMessage): Flow<ConversationExtMessageInfo> = flow {
        // With no flowOn here, the send runs on the collector's dispatcher.
        emit(mRepository.sendMessage(customChatMessage))
    }

    //获取设置项的值
    fun getSettingKeyValue(key: String): Flow<String> = flow {
        // Each collection repeats the lookup, and flowOn moves it onto the IO dispatcher.
        emit(mRepository.getSettingKeyValue(key))
    }.flowOn(Dispatchers.IO)

}
