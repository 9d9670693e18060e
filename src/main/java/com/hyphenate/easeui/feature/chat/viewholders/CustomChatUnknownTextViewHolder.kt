/*
 * Wraps the row layout for unrecognised message kinds as a CustomChatMessage view holder. setData
 * ignores item and position, so binding leaves the views untouched.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowUnknownMessageBinding

class CustomChatUnknownTextViewHolder(private val binding: CustomRowUnknownMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
