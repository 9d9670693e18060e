/*
 * Renames a chat thread inside viewModelScope. A flow runs updateChatThreadNameCollect, and
 * catchChatException routes a chat error to updateChatThreadNameError. changeThreadNameSuccess
 * fires once per value the flow emits, passing the requested name rather than one read back.
 */
package com.hyphenate.easeui.viewmodel.group

import androidx.lifecycle.viewModelScope
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.feature.group.interfaces.IGroupResultView
import com.hyphenate.easeui.repository.ChatUIKitThreadRepository
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The group view model (the app's fork of the UIKit one).
 */
open class ChatUIKitGroupViewModel : ChatUIKitBaseViewModel<IGroupResultView>() {
    val threadRepository by lazy { ChatUIKitThreadRepository() }

    fun updateChatThreadName(chatThreadId: String, chatThreadName: String) {
        viewModelScope.launch {
            flow { updateChatThreadNameCollect(this@ChatUIKitGroupViewModel, chatThreadId, chatThreadName) }
                .catchChatException { e -> updateChatThreadNameError(this@ChatUIKitGroupViewModel, e) }
                .collect { getView()?.changeThreadNameSuccess(chatThreadName) }
        }
    }
}
