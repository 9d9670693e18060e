/*
 * Holds a note row binding for a CustomChatMessage. setData reads neither the item nor the
 * position, so each bound row shows the layout as inflated.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.UikitRowNoteBinding

/**
 * 备忘录消息列表
 */
class CustomChatNoteViewHolder(private val binding: UikitRowNoteBinding) : ViewHolder<CustomChatMessage>(binding.root) {
    override fun setData(item: CustomChatMessage?, position: Int) {

    }
}
