/*
 * Supplies the chat list's row type for text messages drawn on the left, delegating binding to
 * bindTextMessage.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

class TextLeftDelegate(
    private val activity: SingleChatRoomActivity
) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_text_left

    /**
     * Null items never match because null differs from TYPE_TEXT_LEFT.
     */
    override fun isForViewType(item: ChatListBean?, position: Int): Boolean =
        item?.itemType == ChatListBean.TYPE_TEXT_LEFT

    override fun convert(holder: ViewHolder, item: ChatListBean, position: Int) {
        activity.bindTextMessage(holder, item)
    }
}
