/*
 * Wraps the repository's video-status edit in a cold flow for the approval dialog, emitting one
 * Boolean result each time it is collected.
 */
package com.hyphenate.easeui.viewmodel.messages

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.hyphenate.easeui.repository.ChatMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatApproveDialogViewModel(application: Application): AndroidViewModel(application) {

    private val mRepository = ChatMessageRepository()

    //修改视频状态
    fun editVideoStatus(roomKey: String): Flow<Boolean> = flow {
        // Nothing runs until collection, and then it runs on the collector's dispatcher.
        emit(mRepository.editVideoStatus(roomKey))
    }

}
