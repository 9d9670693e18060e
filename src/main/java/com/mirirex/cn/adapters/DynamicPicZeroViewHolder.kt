/*
 * Row holder that DynamicPicAdapter creates for entries with no images, holding the looked-up
 * head, name and time views.
 */
package com.mirirex.cn.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R
import com.mirirex.cn.base.DynamicDataBean
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * Description: 动态：无图
 * */
class DynamicPicZeroViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The views are found once when the holder is created, so a recycled row reuses them; the
     * inflated layout must contain all three ids.
     */
    val head: RadiusImageView = view.findViewById(R.id.tv_head)
    val tv_name: TextView = view.findViewById(R.id.tv_name)
    val tv_time: TextView = view.findViewById(R.id.tv_time)

    fun bind(item: DynamicDataBean) {
        // 在这里绑定数据到视图
    }
}
