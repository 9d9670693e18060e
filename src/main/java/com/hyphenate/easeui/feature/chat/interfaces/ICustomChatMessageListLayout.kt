/*
 * Contract of the custom message list widget. It exposes its RecyclerView, refresh layout and
 * CustomChatMessagesAdapter, takes a request view model and listeners, and offers refresh, scroll,
 * highlight and adapter-composition operations. The default methods forward to the adapter or the
 * RecyclerView, so the adapter-based ones do nothing while getMessagesAdapter returns null.
 */
package com.hyphenate.easeui.feature.chat.interfaces

import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.chat.adapter.CustomChatMessagesAdapter
import com.hyphenate.easeui.feature.chat.reply.interfaces.OnMessageReplyViewClickListener
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.interfaces.OnItemLongClickListener
import com.hyphenate.easeui.interfaces.OnRecyclerViewTouchListener
import com.hyphenate.easeui.viewmodel.messages.ICustomChatMessageListRequest
import com.hyphenate.easeui.widget.RefreshLayout

/**
 * The custom message list (CustomMessageListLayout) as its users see it.
 */
interface ICustomChatMessageListLayout {
    fun getMessagesAdapter(): CustomChatMessagesAdapter?

    val messageListLayout: RecyclerView

    /**
     * Whether arriving messages may scroll the list to its end.
     */
    var isCanAutoScrollToBottom: Boolean

    val refreshLayout: RefreshLayout

    /**
     * Rebinds every row of the adapter, not just one message.
     */
    fun notifyDataSetChanged() {
        getMessagesAdapter()?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        getMessagesAdapter()?.setOnItemClickListener(listener)
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        getMessagesAdapter()?.setOnItemLongClickListener(listener)
    }

    fun setOnRecyclerViewTouchListener(listener: OnRecyclerViewTouchListener?) {
        // This replaces any touch listener already on the RecyclerView. With a null listener the
        // lambda returns false, leaving the touch unconsumed so the RecyclerView still handles it.
        messageListLayout.setOnTouchListener { v, event -> listener?.onTouch(v, event) ?: false }
    }

    fun setViewModel(viewModel: ICustomChatMessageListRequest?)

    fun setMessagesAdapter(adapter: CustomChatMessagesAdapter?)

    fun setOnMessageListTouchListener(listener: OnMessageListTouchListener?)

    fun setOnMessageListItemClickListener(listener: OnMessageListItemClickListener?)

    fun setOnMessageReplyViewClickListener(listener: OnMessageReplyViewClickListener?)

    fun setOnMessageAckSendCallback(callback: OnCustomMessageAckSendCallback?)

    fun setOnChatErrorListener(listener: OnChatErrorListener?)

    fun useDefaultRefresh(useDefaultRefresh: Boolean)

    fun refreshMessages()

    fun refreshToLatest()

    fun refreshMessage(message: CustomChatMessage?)

    fun removeMessage(message: CustomChatMessage?)

    fun moveToTarget(index: Int)

    fun moveToTarget(message: CustomChatMessage?)

    fun highlightTarget(position: Int)

    fun setRefreshing(isRefreshing: Boolean)

    fun isNeedScrollToBottomWhenViewChange(isNeedToScrollBottom: Boolean)

    fun addHeaderAdapter(adapter: RecyclerView.Adapter<*>?)

    fun addFooterAdapter(adapter: RecyclerView.Adapter<*>?)

    fun removeAdapter(adapter: RecyclerView.Adapter<*>?)

    fun addItemDecoration(decor: RecyclerView.ItemDecoration)

    fun removeItemDecoration(decor: RecyclerView.ItemDecoration)
}
