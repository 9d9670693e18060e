/*
 * Each request launches a flow in viewModelScope that runs a helper emitter with this view model
 * and delivers the emitted result to the view. Chat errors go either to a helper error handler or
 * straight to a fail callback. setupWithConversation stores the conversation in _conversation for
 * the requests that follow. pageSize is a constructor property, 10 unless one is given.
 */
package com.hyphenate.easeui.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.feature.chat.interfaces.IChatMessageListResultView
import com.hyphenate.easeui.repository.ChatMessageRepository
import com.hyphenate.easeui.repository.ChatUIKitChatRepository
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The message list's view model (the app's fork of the UIKit one): pages of the conversation's
 * messages from the IM client's store, and the note a conversation started from.
 */
open class ChatUIKitMessageListViewModel(val pageSize: Int = 10) :
    ChatUIKitBaseViewModel<IChatMessageListResultView>(), IChatMessageListRequest {
    val chatRepository by lazy { ChatUIKitChatRepository() }
    val chatMessageRepository by lazy { ChatMessageRepository() }
    /**
     * This is null until setupWithConversation runs, and it stays publicly writable.
     */
    var _conversation: EMConversation? = null

    override fun setupWithConversation(conversation: EMConversation?) {
        _conversation = conversation
    }

    override fun loadLocalMessages(startMsgId: String, direction: EMConversation.EMSearchDirection) {
        viewModelScope.launch {
            // Failures go straight to loadLocalMessagesFail with the exception's errorCode and
            // description; no helper error handler is involved.
            flow { LoadLocalMessagesEmitter(this@ChatUIKitMessageListViewModel, startMsgId, direction).emitResult { emit(it) } }
                .catchChatException { e -> view?.loadLocalMessagesFail(e.errorCode, e.description) }
                .collect { view?.loadLocalMessagesSuccess(it) }
        }
    }

    override fun loadLocalHistoryMessages(message: EMMessage, direction: EMConversation.EMSearchDirection) {
        viewModelScope.launch {
            // Errors go to LoadLocalHistoryMessagesErrorHandler, which can emit into the same
            // flow. Anything it emits after an error also reaches loadLocalHistoryMessagesSuccess,
            // with the requested direction.
            flow { LoadLocalHistoryMessagesEmitter(this@ChatUIKitMessageListViewModel, message, direction).emitResult { emit(it) } }
                .catchChatException { e -> LoadLocalHistoryMessagesErrorHandler(this@ChatUIKitMessageListViewModel).handleError({ emit(it) }, e) }
                .collect { view?.loadLocalHistoryMessagesSuccess(it, direction) }
        }
    }

    override fun leaveChatroom(roomId: String) {
        viewModelScope.launch {
            // The empty collect ignores success, so only LeaveChatroomErrorHandler acts on the
            // outcome.
            flow { LeaveChatroomEmitter(this@ChatUIKitMessageListViewModel, roomId).emitResult { emit(it) } }
                .catchChatException { e -> LeaveChatroomErrorHandler(this@ChatUIKitMessageListViewModel).handleError({ emit(it) }, e) }
                .collect {}
        }
    }

    override fun getConversationNote(bean: ConversationNoteBean) {
        viewModelScope.launch {
            // The element type is given explicitly so that emit accepts a nullable list.
            // LoadConversationNoteCollector receives the results instead of a lambda.
            flow<List<ChatUserNote>?> { LoadConversationNoteEmitter(this@ChatUIKitMessageListViewModel, bean).emitResult { emit(it) } }
                .catchChatException { e -> LoadConversationNoteErrorHandler(this@ChatUIKitMessageListViewModel).handleError({ emit(it) }, e) }
                .collect(LoadConversationNoteCollector(this@ChatUIKitMessageListViewModel))
        }
    }
}
