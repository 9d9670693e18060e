/*
 * Wraps the sent image row layout as a CustomChatMessage view holder. setData ignores its item and
 * position, so every bound row keeps its inflated content.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentImageBinding

class CustomChatSentImageViewHolder(private val binding: CustomRowSentImageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }

}
