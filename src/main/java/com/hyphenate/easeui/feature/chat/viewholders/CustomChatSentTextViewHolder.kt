/*
 * Wraps the sent text row layout as a CustomChatMessage view holder. Its setData ignores item and
 * position, so binding changes nothing on screen.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentMessageBinding

class CustomChatSentTextViewHolder(private val binding: CustomRowSentMessageBinding) : ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
