/*
 * Shows each image URL string in a RadiusImageView loaded through Glide with shared options. The
 * item layout, small or large, is chosen when holders are created, based on the isSmallView flag.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import com.mirirex.cn.R
import com.mirirex.cn.utils.OptionsUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.xuexiang.xui.widget.imageview.RadiusImageView

class AnonymousMessageImageAdapter :
    BaseQuickAdapter<String, QuickViewHolder>() {

    /** 默认使用大的图 */
    internal var isSmallView = false

    /**
     * 是否使用小的图
     */
    fun setSmallView(isSmall: Boolean) {
        // The flag is read only in onCreateViewHolder, so it should be set before the first
        // holders are created; existing holders keep their layout.
        isSmallView = isSmall
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        if (isSmallView) {
            return QuickViewHolder(R.layout.anonymous_message_small_image_item, parent)
        } else {
            return QuickViewHolder(R.layout.anonymous_message_image_item, parent)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val view = holder.getView<RadiusImageView>(R.id.iv_image)
        // The item!! assertion throws on a null entry, so the submitted list must hold only
        // non-null URLs.
        Glide.with(context).load(item!!).apply(OptionsUtils.getImageOptions()).into(view)
    }
}
