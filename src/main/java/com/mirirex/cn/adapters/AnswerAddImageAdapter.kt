/*
 * Binds a list of strings to image cells: the item "add" shows the add-image drawable with the
 * delete icon hidden, and any other string is passed to Coil's load as the image source with the
 * delete icon shown.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.mirirex.cn.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.xuexiang.xui.widget.imageview.RadiusImageView

@Suppress("unused")
class AnswerAddImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val image = holder.getView<RadiusImageView>(R.id.iv_image)
        // Both branches set the delete icon explicitly, because a recycled holder would otherwise
        // keep the previous item's visibility.
        when (item) {
            "add" -> {
                image.load(R.drawable.ic_add_image)
                holder.setGone(R.id.iv_del, true)
            }

            else -> {
                image.load(item!!)
                holder.setVisible(R.id.iv_del, true)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.answer_add_image_item, parent)
    }
}
