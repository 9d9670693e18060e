package com.mirirex.cn.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Like ContentTopAwareAppBarBehavior, but the host says whether the shown page is at its top
 * (setContentAtTop) instead of the behavior inspecting the views: when the bar is fully collapsed
 * and the page is not at its top, downward drags cannot expand the bar for that gesture.
 */
class ContentTopAwareAppBarBehaviorV2 : AppBarLayout.Behavior {

    private var contentAtTop = true
    private var blockExpandThisTouch = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setContentAtTop(atTop: Boolean) {
        contentAtTop = atTop
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val result = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        val fullyCollapsed = child.top == -child.totalScrollRange
        blockExpandThisTouch = fullyCollapsed && !contentAtTop
        return result
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (child.top == -child.totalScrollRange && dy < 0 && blockExpandThisTouch) return
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (child.top == -child.totalScrollRange && dyUnconsumed < 0 && blockExpandThisTouch) return
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }
}
