/*
 * Supplies the row type for image messages drawn on the right, sharing bindImageMessage with the
 * left variant.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder

class ImageRightDelegate(
    private val activity: SingleChatRoomActivity
) : ItemViewDelegate<ChatListBean> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_image_right

    /**
     * The decision rests only on itemType; position is unused.
     */
    override fun isForViewType(item: ChatListBean?, position: Int): Boolean =
        item?.itemType == ChatListBean.TYPE_IMAGE_RIGHT

    override fun convert(holder: ViewHolder, item: ChatListBean, position: Int) {
        activity.bindImageMessage(holder, item)
    }
}
