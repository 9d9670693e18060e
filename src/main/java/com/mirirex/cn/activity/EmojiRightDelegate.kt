/*
 * Supplies the row type for emoji messages drawn on the right, sharing bindEmojiMessage with the
 * left variant so both sides bind the same way.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

class EmojiRightDelegate(
    private val activity: SingleChatRoomActivity
) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_emoji_right

    /**
     * The item's type alone decides this; position is ignored.
     */
    override fun isForViewType(item: ChatListBean?, position: Int): Boolean =
        item?.itemType == ChatListBean.TYPE_EMOJI_RIGHT

    override fun convert(holder: ViewHolder, item: ChatListBean, position: Int) {
        activity.bindEmojiMessage(holder, item)
    }
}
