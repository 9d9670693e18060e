/*
 * Callbacks the custom message-list view model uses to deliver results: the first and further
 * pages of messages with a hasMore flag, a single message to refresh by id, conversation notes and
 * note topics. None of these has a default, so an implementer must provide each one.
 */
package com.hyphenate.easeui.feature.chat.interfaces

import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.interfaces.IControlDataView
import com.hyphenate.easeui.common.room.entity.CustomChatMessage

/**
 * What CustomChatMessageListViewModel reports to the custom message list.
 */
interface ICustomChatMessageListResultView : IControlDataView {
    fun getAllMessagesSuccess(messages: List<CustomChatMessage>, hasMore: Boolean)

    fun getAllMessagesFail(code: Int, errorMsg: String?)

    fun loadMoreMessagesSuccess(messages: List<CustomChatMessage>, hasMore: Boolean)

    fun refreshMessage(messageId: String?)

    fun getConversationNoteSuccess(resultList: List<ChatUserNote>)

    fun getConversationNoteFail(code: Int, errorMsg: String?)

    fun getTopicsDataSuccess(topics: List<TopicDataBean>)
}
