package com.mirirex.cn.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动到目标项使其显示在屏幕顶部。
 *
 * 通过 [LinearSmoothScroller.SNAP_TO_START] 让 RecyclerView 在平滑滚动时
 * 把目标 View 的 [RecyclerView.ViewHolder.itemView] 顶部与容器顶部对齐。
 * [calculateSpeedPerPixel] 控制滚动速度：对每英寸 dpi 返回 N ms，
 * 数值越大滚动越慢。
 */
class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Milliseconds per pixel. At 480 dpi this is 80/480 ≈ 0.167 ms/px, so 1000 px takes about 167
     * ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // 80ms per inch — 比默认更慢，滚动动画更柔和
        return 80f / displayMetrics.densityDpi
    }

    /**
     * Only vertical alignment is overridden. Horizontal snapping keeps the default.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
