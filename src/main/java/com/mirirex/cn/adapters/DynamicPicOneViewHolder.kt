/*
 * Row holder that DynamicPicAdapter creates for entries with exactly one image; the adapter passes
 * each entry to bind.
 */
package com.mirirex.cn.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.base.DynamicDataBean

/**
 * Description: 动态：单张图片
 * */
class DynamicPicOneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: DynamicDataBean) {
        // 在这里绑定数据到视图

    }
}
