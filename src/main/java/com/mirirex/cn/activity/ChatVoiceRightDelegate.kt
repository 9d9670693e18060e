/*
 * Renders chat list rows of TYPE_VOICE_RIGHT with item_chat_voice_right, binding them through the
 * activity's bindVoiceMessage.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

internal class ChatVoiceRightDelegate(private val activity: SingleChatRoomActivity) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_voice_right

    override fun isForViewType(item: ChatListBean?, position: Int): Boolean = item?.itemType == ChatListBean.TYPE_VOICE_RIGHT

    override fun convert(holder: ViewHolder?, item: ChatListBean?, position: Int) {
        // The left-side voice delegate calls the same method, so only the layout differs between
        // the two.
        activity.bindVoiceMessage(holder, item)
    }
}
