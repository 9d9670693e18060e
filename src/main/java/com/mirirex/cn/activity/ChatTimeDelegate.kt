/*
 * Renders time separator rows: items of TYPE_TIME inflate item_chat_time, and their timeText is
 * written into tv_chat_room_time.
 */
package com.mirirex.cn.activity

import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

internal class ChatTimeDelegate : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_time

    override fun isForViewType(item: ChatListBean?, position: Int): Boolean = item?.itemType == ChatListBean.TYPE_TIME

    override fun convert(holder: ViewHolder?, item: ChatListBean?, position: Int) {
        // A null holder, itemView or TextView skips the write, while a null item still sets the
        // text to null.
        holder?.itemView?.findViewById<TextView>(R.id.tv_chat_room_time)?.text = item?.timeText
    }
}
