/*
 * Draws one dot per ViewPager2 page and highlights the dot at currentPosition. Tapping a dot
 * scrolls the pager to that page with animation. The highlight moves only when updatePosition is
 * called, so the pager's page changes have to be forwarded to it.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mirirex.cn.R

class SimpleIndicatorAdapter(
    private val context: Context,
    private val count: Int,
    private val viewPager: ViewPager2
) : RecyclerView.Adapter<SimpleIndicatorAdapter.IndicatorViewHolder>() {

    /**
     * Index of the highlighted dot, starting at the first page.
     */
    private var currentPosition = 0

    class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dotView: ImageView = itemView.findViewById(R.id.iv_dot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_indicator_dot, parent, false)
        return IndicatorViewHolder(view)
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        val isSelected = position == currentPosition
        holder.dotView.setImageResource(
            if (isSelected) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected
        )
        holder.itemView.setOnClickListener {
            viewPager.setCurrentItem(position, true)
        }
    }

    override fun getItemCount(): Int = count

    /**
     * Rebinds only the old and new dots, not the whole row. When both are the same index, that
     * item is simply notified twice.
     */
    fun updatePosition(position: Int) {
        val oldPosition = currentPosition
        currentPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(currentPosition)
    }
}
