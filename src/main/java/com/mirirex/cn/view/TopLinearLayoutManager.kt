/*
 * Subclass of LinearLayoutManager whose smoothScrollToPosition ignores state and starts a new
 * TopLinearSmoothScroller aimed at the given position. Animated jumps therefore use that
 * scroller's speed and its top alignment.
 */
package com.mirirex.cn.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义 LinearLayoutManager，使用 [TopLinearSmoothScroller] 让
 * [RecyclerView.smoothScrollToPosition] 平滑滚动到目标项置顶。
 */
class TopLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = TopLinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
