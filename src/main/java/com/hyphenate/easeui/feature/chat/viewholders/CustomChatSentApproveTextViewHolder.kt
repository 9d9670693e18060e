/*
 * Wraps the sent praise row layout as a CustomChatMessage view holder. setData reads neither item
 * nor position, so binding leaves the inflated views untouched.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentApproveMessageBinding

class CustomChatSentApproveTextViewHolder(private val binding: CustomRowSentApproveMessageBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {

    }
}
