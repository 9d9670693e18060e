/*
 * Supplies the row type for system messages, passing only the item's message text to the activity
 * for binding.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

class SystemDelegate(
    private val activity: SingleChatRoomActivity
) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_system

    override fun isForViewType(item: ChatListBean?, position: Int): Boolean =
        item?.itemType == ChatListBean.TYPE_SYSTEM

    /**
     * A null item hands bindSystemMessage a null message rather than skipping the call.
     */
    override fun convert(holder: ViewHolder, item: ChatListBean?, position: Int) {
        activity.bindSystemMessage(holder, item?.message)
    }
}
