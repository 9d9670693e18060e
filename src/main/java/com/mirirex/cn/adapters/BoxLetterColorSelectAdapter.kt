/*
 * Binds color swatches for selection: each row fills a ShapeView with the item's color and shows a
 * position-specific check icon only while the item is selected. Selection state comes from the
 * beans, so changing isSelected takes effect once the item is bound again.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxLetterColorBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.view.ShapeView

class BoxLetterColorSelectAdapter : BaseQuickAdapter<BoxLetterColorBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxLetterColorBean?) {
        val shapeView = holder.getView<ShapeView>(R.id.view_color)
        val ivImageTag = holder.getView<ImageView>(R.id.iv_selected_cover)

        // The item is asserted non-null, so a null entry throws here; colorRes is passed straight
        // to setSolidColor, and intoBackground applies the rebuilt drawable.
        shapeView.shapeDrawableBuilder.setSolidColor(item!!.colorRes).intoBackground()

        // Positions 0 to 8 each get their own selected icon; a position of 9 or more matches no
        // branch, so the cover's background is not set in this bind.
        when (position) {
            0 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_0_selected)
            1 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_1_selected)
            2 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_2_selected)
            3 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_3_selected)
            4 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_4_selected)
            5 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_5_selected)
            6 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_6_selected)
            7 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_7_selected)
            8 -> ivImageTag.setBackgroundResource(R.drawable.ic_color_8_selected)
        }

        holder.setVisible(R.id.iv_selected_cover, item.isSelected)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_box_letter_color_select, parent)
    }
}
