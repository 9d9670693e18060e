/*
 * Wraps the tip row layout as a CustomChatMessage view holder. setData reads neither item nor
 * position, so bound rows show the layout as inflated.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowTipMessageBinding

class CustomChatTipTextViewHolder(private val binding: CustomRowTipMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {
    }
}
