/*
 * Keeps the RecyclerView of custom chat messages positioned and can replace an updated message in
 * the adapter's data in place. onScrollStateChanged refreshes isCanAutoScrollToBottom, which gates
 * scrollToBottom unless that call is forced. isNeedScrollToBottomWhenViewChange gates only
 * smoothScrollToBottom and is set through setNeedScrollToBottomWhenViewChange.
 */
package com.hyphenate.easeui.feature.chat.controllers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.chat.adapter.CustomChatMessagesAdapter

/**
 * Scrolling of the custom message list: to the newest row, to a row, to a message searched for.
 */
class CustomChatMessageListScrollAndDataController(
    private val rvList: RecyclerView,
    private val adapter: CustomChatMessagesAdapter,
    private val context: Context
) {
    var isCanAutoScrollToBottom = true
    private var isNeedScrollToBottomWhenViewChange = true
    /**
     * This is set by setTargetScrollMsgId and cleared again by scrollToTargetMessage.
     */
    private var targetScrollMsgId: String? = null

    /**
     * The list may follow new messages only while its last row is on screen.
     */
    fun onScrollStateChanged() {
        val manager = rvList.layoutManager as? LinearLayoutManager ?: return
        // For example, with 20 rows a last visible index of 19 gives true, but 15 gives false, so
        // new messages don't pull the list down until the user scrolls back to the end.
        isCanAutoScrollToBottom = manager.findLastVisibleItemPosition() >= adapter.itemCount - 1
    }

    fun smoothScrollToBottom() {
        if (isNeedScrollToBottomWhenViewChange && adapter.itemCount > 0) {
            rvList.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    fun scrollToBottom(force: Boolean) {
        if ((force || isCanAutoScrollToBottom) && adapter.itemCount > 0) {
            rvList.scrollToPosition(adapter.itemCount - 1)
        }
    }

    fun refreshMessage(message: CustomChatMessage?) {
        val data = adapter.mData ?: return
        // Rows are matched by msgId. A null message compares against null ids, but the null check
        // below keeps it from being stored.
        val index = data.indexOfFirst { it.msgId == message?.msgId }
        if (index >= 0 && message != null) {
            data[index] = message
            adapter.notifyItemChanged(index)
        }
    }

    fun smoothScrollToPosition(position: Int) {
        // Positions outside the adapter's range are ignored, which means any position while the
        // list is empty.
        if (position in 0 until adapter.itemCount) rvList.smoothScrollToPosition(position)
    }

    fun scrollToTargetMessage(position: Int, onScrolled: () -> Unit) {
        targetScrollMsgId = null
        rvList.scrollToPosition(position)
        // onScrolled runs through post, on a later pass of the main queue, after the jump has been
        // requested.
        rvList.post { onScrolled() }
    }

    fun setTargetScrollMsgId(msgId: String) {
        targetScrollMsgId = msgId
    }

    fun setNeedScrollToBottomWhenViewChange(isNeedToScrollBottom: Boolean) {
        isNeedScrollToBottomWhenViewChange = isNeedToScrollBottom
    }
}
