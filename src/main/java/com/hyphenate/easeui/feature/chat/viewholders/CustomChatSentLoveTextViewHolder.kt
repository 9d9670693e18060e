/*
 * Wraps the sent encouragement row layout as a CustomChatMessage view holder. setData reads
 * neither item nor position, leaving the inflated views unchanged on bind.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentLoveMessageBinding

class CustomChatSentLoveTextViewHolder(private val binding: CustomRowSentLoveMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {

    }
}
