/*
 * Wraps a CustomRowSentMessageBinding root as a view holder for CustomChatMessage items, keeping
 * the binding for later use.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentMessageBinding

class CustomChatTextViewHolder(private val binding: CustomRowSentMessageBinding) : ChatUIKitBaseRecyclerViewAdapter.ViewHolder<CustomChatMessage>(binding.root) {

    /**
     * Binds nothing and ignores both item and position, including a null item.
     */
    override fun setData(item: CustomChatMessage?, position: Int) {}
}
