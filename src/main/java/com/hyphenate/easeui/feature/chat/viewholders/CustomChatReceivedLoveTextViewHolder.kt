/*
 * Wraps the received encouragement row layout as a CustomChatMessage view holder. setData reads
 * neither item nor position, so every bound row keeps its inflated content.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowReceivedLoveMessageBinding

class CustomChatReceivedLoveTextViewHolder(private val binding: CustomRowReceivedLoveMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {

    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
