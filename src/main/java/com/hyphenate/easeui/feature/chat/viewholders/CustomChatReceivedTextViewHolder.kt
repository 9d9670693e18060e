/*
 * Wraps the received text row layout as a CustomChatMessage view holder. setData ignores the item
 * and position, so binding changes nothing in the inflated views.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowReceivedMessageBinding

class CustomChatReceivedTextViewHolder(private val binding: CustomRowReceivedMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
