/*
 * Subclasses the message adapter without changing its behaviour: both view-type lookup and
 * view-holder creation pass their arguments straight to the parent and return its result
 * unchanged.
 */
package com.hyphenate.easeui.feature.chat.adapter

import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter

class CustomMessageAdapter : ChatUIKitMessagesAdapter(){
    override fun getItemNotEmptyViewType(position: Int): Int {
        return super.getItemNotEmptyViewType(position)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
        return super.getViewHolder(parent, viewType)
    }
}
