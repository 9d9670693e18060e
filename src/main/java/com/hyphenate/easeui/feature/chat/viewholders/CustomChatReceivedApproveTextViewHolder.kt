/*
 * Wraps the received praise row layout as a CustomChatMessage view holder. Its setData ignores
 * both item and position, leaving the inflated layout unchanged when a row is bound.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowReceivedApproveMessageBinding

/**
 * 接收赞扬
 */
class CustomChatReceivedApproveTextViewHolder(private val binding: CustomRowReceivedApproveMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {

    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
