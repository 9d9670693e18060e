/*
 * Supplies the list's signal header row, inflating item_signal_header and passing the item's
 * signal to the activity to bind.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

class SignalDelegate(
    private val activity: SingleChatRoomActivity
) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_signal_header

    override fun isForViewType(item: ChatListBean?, position: Int): Boolean =
        item?.itemType == ChatListBean.TYPE_SIGNAL_HEADER

    /**
     * Accepts a nullable item; a null item passes a null signal through to bindSignalHeader.
     */
    override fun convert(holder: ViewHolder, item: ChatListBean?, position: Int) {
        activity.bindSignalHeader(holder, item?.signal)
    }
}
