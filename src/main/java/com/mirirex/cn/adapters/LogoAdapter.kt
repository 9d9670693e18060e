/*
 * Lists HangingLogoBean skins, each with a title, an icon chosen from hangingId, a selection tick
 * and a status label. Selection lives in each item's status field: updateSelection rebuilds the
 * list with status 1 at one index and 0 everywhere else, and binding reads status back.
 * oldSelectedPosition, set through setCurrentUsingItem, marks the skin labelled as in use.
 * getSelectedLogoId maps selectedPosition back to a hangingId.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.HangingLogoBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class LogoAdapter : BaseQuickAdapter<HangingLogoBean, QuickViewHolder>() {

    // 当前选中的位置
    private var selectedPosition = -1
    /**
     * Index of the skin in use, supplied by setCurrentUsingItem. While it is -1, no owned row
     * matches it and none shows the in-use label; selectedPosition above also uses -1 to mean
     * nothing is selected.
     */
    private var oldSelectedPosition = -1

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HangingLogoBean?) {
        item?.let { logo ->
            // 设置标题
            val title = holder.getView<TextView>(R.id.logo_title)
            title.text = logo.hangingLogoTitle

            // 设置图标
            val icon = holder.getView<ImageView>(R.id.logo_icon)
            // Unknown IDs, such as "GS9", fall back to the same icon as "GS0".
            icon.setImageResource(getItemLogo(logo.hangingId))

            // 设置选中状态
            val selectionIndicator = holder.getView<ImageView>(R.id.selection_indicator)
            val cardView: View = holder.itemView
            val isSelected = logo.status == 1
            if (isSelected) {
                // Binding only sets this, never clears it, so rows whose status is 0 leave the
                // stored position as it was.
                selectedPosition = position
            }
            selectionIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE

            // An unowned skin (haveLogo 0) always shows the not-owned label, even at the in-use
            // index. An owned skin shows the in-use text only at oldSelectedPosition.
            if (logo.haveLogo==0){
                // 显示或隐藏“使用中”标签  0-未拥有皮肤   1-已拥有皮肤
                holder.setText(R.id.using_label,"未拥有该皮肤")
                holder.setTextColor(
                    R.id.using_label,
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_FFAFAF_976F6F)
                )
            } else {
                if (oldSelectedPosition == position) {
                    holder.setText(R.id.using_label, "使用中")
                    holder.setTextColor(
                        R.id.using_label,
                        ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_a7b0b9_808489)
                    )
                } else {
                    // Clearing the text matters because a recycled holder may still carry the
                    // in-use label.
                    holder.setText(R.id.using_label, "")
                }
            }

            cardView.isSelected = isSelected
        }
    }

    private fun getItemLogo(hangid: String): Int {
        return when(hangid){
            "GS0" -> R.drawable.ic_gs
            "GS1" -> R.drawable.ic_gs1
            "GS2" -> R.drawable.ic_gs2
            "GS3" -> R.drawable.ic_gs3
            "GS4" -> R.drawable.ic_gs4
            "GS5" -> R.drawable.ic_gs5
            else -> R.drawable.ic_gs
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_logo_setting, parent)
    }

    // 更新选中的 Logo
    fun updateSelection(newPosition: Int) {
        // The index is stored at once, so getSelectedLogoId answers correctly before the new list
        // is bound.
        selectedPosition = newPosition

        // 根据选中位置生成新的列表
        val mutableList = items.mapIndexed { index, logo ->
            if (index == newPosition) {
                // copy builds new beans instead of mutating the old ones. For example, with three
                // items and newPosition 1 the statuses become 0, 1, 0; an index of -1 or past the
                // end sets them all to 0.
                logo.copy(status = 1)
            } else {
                logo.copy(status = 0)
            }
        }

        // Submitting the rebuilt list makes the rows rebind, so the ticks and selected states
        // follow the new statuses.
        submitList(mutableList)
    }

    // 获取选中的 Logo ID
    fun getSelectedLogoId(): String? {
        // Returns null for -1 or for an index past the end, for example after the list has shrunk.
        return if (selectedPosition >= 0 && selectedPosition < items.size) {
            items[selectedPosition].hangingId
        } else {
            null
        }
    }


    // 设置当前使用的 Logo
    fun setCurrentUsingItem(indexOfFirst: Int) {
        // This only stores the index. Rows change only when they are next bound, for example
        // through updateSelection.
        oldSelectedPosition = indexOfFirst
    }

}
