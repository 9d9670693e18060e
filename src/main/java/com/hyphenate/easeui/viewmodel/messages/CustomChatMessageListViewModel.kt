/*
 * Loads a custom conversation's messages one page at a time. It reads the local message DAO first
 * and fetches server history only when a page comes back empty. Server results are converted,
 * stored locally and passed to the view. The shared currentPage counter decides whether results go
 * to getAllMessagesSuccess or loadMoreMessagesSuccess, so getMessageListFormHandle must run before
 * loadMoreRetrievalsMessages.
 */
package com.hyphenate.easeui.viewmodel.messages

import androidx.lifecycle.viewModelScope

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.common.room.extensions.toCustomerChatMessage
import com.hyphenate.easeui.feature.chat.interfaces.ICustomChatMessageListResultView
import com.hyphenate.easeui.repository.ChatMessageRepository
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel

import kotlinx.coroutines.launch

/**
 * 自定义会话的消息列表ViewModel
 */
open class CustomChatMessageListViewModel(pageSize: Int = 10) : ChatUIKitBaseViewModel<ICustomChatMessageListResultView>(), ICustomChatMessageListRequest {
    private var currentPage = 0
    override var messageCursor: String? = null
    override var pageSize = pageSize
    private val chatMessageRepository by lazy { ChatMessageRepository() }
    private var hasMore = true
    /**
     * Initial load resets the page counter and reads the first pageSize rows at offset 0 on the
     * calling thread. It reverses their order before showing them, and an empty result starts the
     * server fetch with an empty start id.
     */
    override fun getMessageListFormHandle(conversationId: String, roomKey: String) {
        currentPage = 0
        //先从数据库获取消息
        val list = CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao().getMessagesByRoomKeyPaged(roomKey, pageSize, 0).reversed()
        if (list.isNotEmpty()){
            // A full page means more may exist: with pageSize 10, ten rows give true and seven
            // give false.
            hasMore = list.size == pageSize
            //有消息直接使用
            view?.getAllMessagesSuccess(list,hasMore)
        }else{
            //没有消息，再去拉取
            fetchMessagesFromServer(conversationId, roomKey, "")
        }
    }

    /**
     * Runs in viewModelScope and raises the page counter before the query, so with pageSize 10 the
     * first call reads offset 10 and the second reads offset 20. The counter stays raised when the
     * DB page is empty and the server is asked instead, starting from the room's last stored
     * message id.
     */
    override fun loadMoreRetrievalsMessages(conversationId: String, roomKey: String) {
        viewModelScope.launch {
            currentPage++
            val offset = currentPage * pageSize
            // 先从数据库获取消息
            val moreMessages = CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao().getMessagesByRoomKeyPaged(roomKey, pageSize, offset).reversed()
            if (moreMessages.isNotEmpty()) {
                hasMore = moreMessages.size == pageSize
                view?.loadMoreMessagesSuccess(moreMessages, hasMore)
            } else {
                // 如果数据库中没有更多消息，再从服务器拉取
                val lastMessageId = CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao().getLastMessageIdByRoomKey(roomKey)
                fetchMessagesFromServer(conversationId, roomKey, lastMessageId)
            }
        }
    }

    /**
     * Fetches pageSize messages upward from startMsgId for a Chat conversation. On success it
     * keeps the cursor and stores the converted messages locally. A null result calls no view
     * callback.
     */
    private fun fetchMessagesFromServer(conversationId: String, roomKey: String, startMsgId: String?) {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversationId, EMConversation.EMConversationType.Chat, pageSize, startMsgId, EMConversation.EMSearchDirection.UP,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    value?.let {
                        messageCursor = it.cursor
                        val messages = it.data.filterNotNull()
                        // 将从服务器获取的消息缓存到本地
                        val messageResult = messages.mapNotNull { message -> message.toCustomerChatMessage() }
                        CustomerChatHelper.getInstance().dataModel.insertMessages(messageResult)
                        // Counted on the raw server messages, not the converted list, which is
                        // shorter when conversion returns null.
                        hasMore= messages.size==pageSize
                        if (currentPage == 0) {
                            view?.getAllMessagesSuccess(messageResult,hasMore)
                        } else {
                            view?.loadMoreMessagesSuccess(messageResult,hasMore)
                        }
                    }
                }

                // Reported through the initial-load failure callback whatever the current page is.
                override fun onError(error: Int, errorMsg: String) {
                    //拉取服务器失败
                    view?.getAllMessagesFail(error, errorMsg)
                }
            })
    }
    override fun getConversationNote(params: ConversationNoteBean) {
        viewModelScope.launch{
            // orEmpty turns a null note result into an empty value before it reaches the view.
            view?.getConversationNoteSuccess(chatMessageRepository.getContactNoteMessage(params).orEmpty())
        }
    }

    override fun removeMessage(message: CustomChatMessage?, isDeleteServerMessage: Boolean) {
    }

    override fun getTopicsData() {
        viewModelScope.launch{
            view?.getTopicsDataSuccess(chatMessageRepository.queryAllTopics())
        }
    }
}
