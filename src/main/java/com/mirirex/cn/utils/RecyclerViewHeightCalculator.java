/*
 * Sums the heights of the item views the layout manager currently holds; positions without a view,
 * such as items scrolled out or not yet laid out, add nothing.
 */
package com.mirirex.cn.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView高度计算工具类
 */
public class RecyclerViewHeightCalculator {
    public static int getTotalHeight(RecyclerView recyclerView) {
        int totalHeight = 0;
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            View holder = recyclerView.getLayoutManager().findViewByPosition(i);
            if(holder != null) {
                totalHeight += holder.getHeight();
            }
        }
        return totalHeight;
    }
}
