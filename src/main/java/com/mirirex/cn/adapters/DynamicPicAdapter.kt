/*
 * Feeds a RecyclerView with feed entries and picks one of four row kinds from how many images each
 * entry holds. getItemViewType maps the image count to a type constant. onCreateViewHolder
 * inflates a row and wraps it in the matching holder class. onBindViewHolder picks by holder class
 * and calls that holder's bind with the entry at the same position. The list is fixed at
 * construction and only read afterward.
 */
package com.mirirex.cn.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R
import com.mirirex.cn.base.DynamicDataBean

/**
 * Description: 动态多图数据布局
 * */
class DynamicPicAdapter(items: List<DynamicDataBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_PIC_ZERO = 0
        const val TYPE_PIC_ONE = 1
        const val TYPE_PIC_TWO = 2
        const val TYPE_PIC_OTHER = 3

    }

    private val items: List<DynamicDataBean> = items

    override fun getItemViewType(position: Int): Int {
        val item = items[position].images
        // Counts 2 and 4 share one type, while 3, or 5 and more, fall to TYPE_PIC_OTHER; for
        // example, 3 images gives type 3.
        return when (item.size) {
            0 -> TYPE_PIC_ZERO
            1 -> TYPE_PIC_ONE
            2, 4 -> TYPE_PIC_TWO
            else -> TYPE_PIC_OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PIC_ZERO -> DynamicPicZeroViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_image_0, parent, false)
            )
            TYPE_PIC_ONE -> DynamicPicOneViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_image_1, parent, false)
            )
            TYPE_PIC_TWO -> DynamicPicTwoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_image_2, parent, false)
            )
            TYPE_PIC_OTHER -> DynamicPicOtherViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_image_2, parent, false)
            )
            else -> DynamicPicZeroViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_image_0, parent, false) // 其他
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by the holder's class, not the view type, so a holder of any other class
        // is left unbound.
        when (holder) {
            is DynamicPicZeroViewHolder -> holder.bind(items[position])
            is DynamicPicOneViewHolder -> holder.bind(items[position])
            is DynamicPicTwoViewHolder -> holder.bind(items[position])
            is DynamicPicOtherViewHolder -> holder.bind(items[position])
        }
    }
}
