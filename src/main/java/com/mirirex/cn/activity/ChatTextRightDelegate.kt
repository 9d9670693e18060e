/*
 * Renders chat list rows whose itemType is TYPE_TEXT_RIGHT with item_chat_text_right, and leaves
 * all binding to the activity's bindTextMessage.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

internal class ChatTextRightDelegate(private val activity: SingleChatRoomActivity) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_text_right

    /**
     * A null item yields false, so it never claims this row type.
     */
    override fun isForViewType(item: ChatListBean?, position: Int): Boolean = item?.itemType == ChatListBean.TYPE_TEXT_RIGHT

    override fun convert(holder: ViewHolder?, item: ChatListBean?, position: Int) {
        activity.bindTextMessage(holder, item)
    }
}
