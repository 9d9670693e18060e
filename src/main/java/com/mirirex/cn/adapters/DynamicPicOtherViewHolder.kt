/*
 * Row holder that DynamicPicAdapter creates for entries with three images, or five or more; each
 * entry arrives through bind.
 */
package com.mirirex.cn.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.base.DynamicDataBean

/**
 * Description: 动态：3张或多于4张图片
 * */
class DynamicPicOtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: DynamicDataBean) {
        // 在这里绑定数据到视图
    }
}
