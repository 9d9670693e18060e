/*
 * Wraps the received image row layout as a CustomChatMessage view holder. setData reads neither
 * the item nor the position, so binding leaves the inflated views as they are.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowReceivedImageBinding

/**
 * 接收信息
 */
class CustomChatReceivedImageViewHolder(private val binding: CustomRowReceivedImageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
