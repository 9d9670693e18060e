// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitMessageListLayout, the conversation's messages in a list, read through ChatUIKitMessageListViewModel.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter
import com.hyphenate.easeui.feature.chat.interfaces.IChatMessageListResultView
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitMessageListViewModel
import com.hyphenate.easeui.viewmodel.messages.IChatMessageListRequest

open class ChatUIKitMessageListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IChatMessageListResultView {
    val messageListLayout = RecyclerView(context)
    val messagesAdapter = ChatUIKitMessagesAdapter()
    var viewModel: IChatMessageListRequest = ChatUIKitMessageListViewModel(Int.MAX_VALUE)
        set(value) {
            field = value
            value.attachView(this)
        }

    init {
        messageListLayout.layoutManager = LinearLayoutManager(context)
        messageListLayout.adapter = messagesAdapter
        addView(messageListLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewModel.attachView(this)
    }

    fun init(conversation: EMConversation?) {
        viewModel.setupWithConversation(conversation)
        refreshMessages()
    }

    fun refreshMessages() {
        viewModel.loadLocalMessages("")
    }

    fun refreshToLatest() {
        refreshMessages()
    }

    override fun loadLocalMessagesSuccess(messages: List<EMMessage>?) {
        messagesAdapter.setData(messages.orEmpty().toMutableList())
        if (messagesAdapter.itemCount > 0) messageListLayout.scrollToPosition(messagesAdapter.itemCount - 1)
    }
}
