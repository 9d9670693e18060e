/*
 * Callbacks the message-list view model uses to hand results to its view: local message pages,
 * history pages with their search direction, chat room leave failures and conversation notes. Each
 * has an empty default, so an implementer overrides only what it needs.
 */
package com.hyphenate.easeui.feature.chat.interfaces

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.common.interfaces.IControlDataView

/**
 * What ChatUIKitMessageListViewModel reports to the message list.
 */
interface IChatMessageListResultView : IControlDataView {
    fun loadLocalMessagesSuccess(messages: List<EMMessage>?) {}

    fun loadLocalMessagesFail(code: Int, errorMsg: String?) {}

    fun loadLocalHistoryMessagesSuccess(messages: List<EMMessage>?, direction: EMConversation.EMSearchDirection) {}

    fun loadLocalHistoryMessagesFail(code: Int, errorMsg: String?) {}

    fun leaveChatRoomFail(code: Int, errorMsg: String?) {}

    fun getConversationNoteSuccess(resultList: List<ChatUserNote>?) {}

    fun getConversationNoteFail(code: Int, errorMsg: String?) {}
}
