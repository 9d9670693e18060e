package com.mirirex.cn.view;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollStateChecker {
    /**
     * 判断 RecyclerView 当前是否正在滚动。
     *
     * @param recyclerView 要检查的 RecyclerView 实例
     * @return 如果正在滚动或拖拽返回 true，否则返回 false
     */
    public static boolean isRecyclerViewScrolling(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false; // Null 检查
        }

        int scrollState = recyclerView.getScrollState(); // 获取滚动状态
        // SETTLING covers a fling or programmatic scroll after the finger lifts, so it counts as
        // scrolling; only IDLE gives false.
        return scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING;
    }
}
