// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitMessagesAdapter, messages shown as plain rows.
package com.hyphenate.easeui.feature.chat.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter

open class ChatUIKitMessagesAdapter : ChatUIKitBaseRecyclerViewAdapter<EMMessage>() {

    /**
     * Only sent and received rows exist here, unlike the UIKit adapter, which also picks a row
     * layout for each message type.
     */
    override fun getItemNotEmptyViewType(position: Int): Int {
        val message = getItem(position) ?: return VIEW_TYPE_SEND
        return if (message.direct() == EMMessage.Direct.SEND) VIEW_TYPE_SEND else VIEW_TYPE_RECEIVE
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<EMMessage> {
        val view = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = if (viewType == VIEW_TYPE_SEND) Gravity.END else Gravity.START
        }
        return MessageViewHolder(view)
    }

    class MessageViewHolder(private val textView: TextView) : ViewHolder<EMMessage>(textView) {
        override fun setData(item: EMMessage?, position: Int) {
            val body = item?.body
            textView.text = if (body is EMTextMessageBody) body.message else body?.toString().orEmpty()
        }
    }

    companion object {
        const val VIEW_TYPE_SEND = 1
        const val VIEW_TYPE_RECEIVE = 2
    }
}
