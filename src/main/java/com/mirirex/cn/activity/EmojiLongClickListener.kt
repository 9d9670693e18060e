/*
 * Handles a long press on an emoji image: custom emojis open the activity's popup for that bean
 * and position, and others do nothing further.
 */
package com.mirirex.cn.activity

import android.util.Log
import android.view.View
import com.mirirex.cn.base.EmojiDataBean
import com.xuexiang.xui.widget.imageview.RadiusImageView

class EmojiLongClickListener(
    private val bean: EmojiDataBean,
    private val activity: SingleChatRoomActivity,
    private val content: RadiusImageView,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        Log.e("长按过程", "setOnLongClickListener的onLongClick")
        // An emote_type of 0 skips the popup.
        if (bean.emote_type != 0) {
            activity.showCustomEmojiLongPressPopup(content, bean, position)
        }
        // Returns true even when no popup opens, so the long press is always consumed.
        return true
    }
}
