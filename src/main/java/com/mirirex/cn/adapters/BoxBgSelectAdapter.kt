/*
 * Shows background choices as images: type 1 shows an add icon, type 3 shows the default
 * background with an optional caption, and type 2 or any other type loads background_image with
 * Coil. On every item, iv_selected follows the bean's isSelected flag.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup

import coil.Coil
import coil.request.ImageRequest

import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxBgSelectBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.xuexiang.xui.widget.imageview.RadiusImageView

class BoxBgSelectAdapter : BaseQuickAdapter<BoxBgSelectBean, QuickViewHolder>() {
    /**
     * Affects only the caption of type 3 items, and takes effect when those items are next bound.
     */
    private var showDefaultText: Boolean = true  // 默认显示

    // 提供设置方法
    fun setShowDefaultText(show: Boolean) {
        showDefaultText = show
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BoxBgSelectBean?
    ) {
        val view = holder.getView<RadiusImageView>(R.id.iv_bg)
        // The caption is hidden first so a recycled view from a type 3 item doesn't keep it; only
        // type 3 can show it again.
        holder.setGone(R.id.tv_desc, true)
        when(item?.type){
            1 -> {
                view.setImageResource(R.drawable.ic_group_set_bg_add)
            }
            2 -> {
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(item?.background_image).target(view).build())
            }
            3 -> {
                if (showDefaultText) {
                    holder.setVisible(R.id.tv_desc, true)
                } else {
                    holder.setGone(R.id.tv_desc, true)
                }
                view.setImageResource(R.drawable.box_anonymous_chat_default_bg)
            }
            else -> {
                // A null item or an unknown type also lands here and loads item?.background_image,
                // which is null when the item is null.
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(item?.background_image).target(view).build())
            }
        }

        // 选中标记
        holder.setVisible(R.id.iv_selected, item?.isSelected ?: false)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.box_bg_select_item, parent)
    }
}
