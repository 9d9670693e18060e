/*
 * Keeps a fully collapsed AppBarLayout from expanding during a nested scroll gesture that began
 * while the scrolling content was not at its top. onStartNestedScroll decides this once per
 * gesture and stores it in blockExpandThisTouch. onNestedPreScroll and onNestedScroll read that
 * flag and skip the default handling for downward (negative) scroll while the bar stays collapsed.
 * The top check walks the view tree and passes through any ViewPager2 to the scroll views of its
 * current page.
 */
package com.mirirex.cn.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

class ContentTopAwareAppBarBehavior : AppBarLayout.Behavior {

    /**
     * Set at each gesture start and read by both nested scroll callbacks; it stays false unless
     * the bar was fully collapsed when the gesture began.
     */
    private var blockExpandThisTouch = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Super runs first so its accept decision is returned unchanged; the flag alters only how
        // the later callbacks behave.
        val result = super.onStartNestedScroll(
            coordinatorLayout, child, directTargetChild, target, axes, type
        )

        // Collapsed means top equals minus the scroll range: with a range of 300, top -300 counts,
        // but a partly open bar at -120 does not.
        val fullyCollapsed = child.top == -child.totalScrollRange

        if (fullyCollapsed) {
            val atTop = isContentAtTop(target)
            blockExpandThisTouch = !atTop
            Log.d(TAG, "onStartNestedScroll | fullyCollapsed=$fullyCollapsed | atTop=$atTop | block=$blockExpandThisTouch | target=${target.javaClass.simpleName} | offset=${child.top}/${child.totalScrollRange}")
        } else {
            // Reset here so a block from an earlier gesture cannot carry over into one that starts
            // with the bar partly or fully open.
            blockExpandThisTouch = false
        }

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
        val fullyCollapsed = child.top == -child.totalScrollRange

        // Negative dy moves content toward its top, which would expand the bar; returning without
        // writing to consumed leaves the whole dy for the target view to scroll.
        if (fullyCollapsed && dy < 0 && blockExpandThisTouch) {
            Log.d(TAG, "onNestedPreScroll BLOCKED | dy=$dy | consumed=${consumed[1]}")
            return
        }

        Log.d(TAG, "onNestedPreScroll passed | dy=$dy | fullyCollapsed=$fullyCollapsed | block=$blockExpandThisTouch")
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
        val fullyCollapsed = child.top == -child.totalScrollRange

        // Leftover downward scroll is what normally expands a collapsed bar, so skipping super
        // keeps it collapsed until the next gesture starts.
        if (fullyCollapsed && dyUnconsumed < 0 && blockExpandThisTouch) {
            Log.d(TAG, "onNestedScroll BLOCKED | dyUnconsumed=$dyUnconsumed")
            return
        }

        super.onNestedScroll(
            coordinatorLayout, child, target,
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
    }

    /**
     * 判断当前接触点下的可滚动内容是否在顶部。
     * - 对简单容器(NestedScrollView/RecyclerView)：直接检查自身
     * - 对 ViewPager2：委托给当前页面的内部滚动视图
     * - 其他 ViewGroup：递归检查子元素
     */
    private fun isContentAtTop(target: View): Boolean {
        // A scrollable target that is away from its top settles the answer at once; a target at
        // its top falls through, so pagers or scroll views inside it are still checked.
        if (target.canScrollVertically() && !isViewAtTop(target)) {
            return false
        }

        // ViewPager2 直接 canScrollVertically 返回 false，需要委托给当前页面
        if (target is ViewPager2) {
            return isCurrentPageContentAtTop(target)
        }

        // 对于其他 ViewGroup，检查是否包含 ViewPager2，如果有则委托
        if (target is ViewGroup) {
            // Depth-first search in child order; the first ViewPager2 found decides the result
            // through its current page.
            val viewPager = findViewPager(target)
            if (viewPager != null) {
                return isCurrentPageContentAtTop(viewPager)
            }
        }

        // 回退：递归检查所有子元素
        if (target is ViewGroup) {
            return isInnerScrollAtTop(target)
        }

        // A view that is neither scrollable nor a group has no inner scroll position, so it counts
        // as at top.
        return true
    }

    /**
     * 在 ViewGroup 树中递归查找 ViewPager2 实例。
     */
    private fun findViewPager(parent: ViewGroup): ViewPager2? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewPager2) return child
            if (child is ViewGroup) {
                val found = findViewPager(child)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * 检查 ViewPager2 当前可见页面中的内容是否在顶部。
     * 使用 layoutManager 直接查找当前 item 的 View，检查其内部 RecyclerView/NestedScrollView 是否在顶部。
     */
    private fun isCurrentPageContentAtTop(viewPager: ViewPager2): Boolean {
        // The first RecyclerView below the ViewPager2 is taken as the one holding its pages; every
        // failed lookup here returns false, which keeps expansion blocked.
        val recyclerView = findRecyclerView(viewPager as ViewGroup)
        if (recyclerView == null) {
            Log.d(TAG, "isCurrentPageContentAtTop: could not find internal RecyclerView in ViewPager2")
            return false
        }

        val currentItem = viewPager.currentItem
        val layoutManager = recyclerView.layoutManager ?: return false
        // Gives a view only while the current item's page is attached; otherwise it returns null.
        val currentView = layoutManager.findViewByPosition(currentItem)

        if (currentView == null) {
            Log.d(TAG, "isCurrentPageContentAtTop: findViewByPosition($currentItem) returned null")
            return false
        }

        if (currentView is ViewGroup) {
            return isInnerScrollAtTop(currentView)
        }

        // A page that is not a ViewGroup yields false, so expansion stays blocked.
        return false
    }

    /**
     * 在 ViewGroup 树中递归查找 RecyclerView 实例。
     */
    private fun findRecyclerView(parent: ViewGroup): RecyclerView? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is ViewGroup) {
                val found = findRecyclerView(child)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * This zero-argument extension is separate from View's member canScrollVertically(direction);
     * it checks only the view's type, not whether it can actually scroll.
     */
    private fun View.canScrollVertically(): Boolean {
        // 仅对可能有内部滚动的视图类型返回 true
        return this is RecyclerView || this is NestedScrollView || this is ScrollView || this is AbsListView
    }

    /**
     * RecyclerView asks whether it can still scroll upward (-1); both scroll views compare scrollY
     * with 0.
     */
    private fun isViewAtTop(view: View): Boolean {
        return when (view) {
            is RecyclerView -> !view.canScrollVertically(-1)
            is NestedScrollView -> view.scrollY <= 0
            is ScrollView -> view.scrollY <= 0
            is AbsListView -> {
                // An empty list counts as at top; otherwise the first child must be at position 0
                // with its top at or below paddingTop, so paddingTop 16 with top 10 gives false.
                if (view.childCount == 0) true
                else view.firstVisiblePosition == 0 &&
                        view.getChildAt(0).top >= view.paddingTop
            }
            else -> true
        }
    }

    /**
     * 递归检查 ViewGroup 中所有子元素的内部滚动位置。
     */
    private fun isInnerScrollAtTop(parent: ViewGroup): Boolean {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            // Scroll views are descended into as well, so every scroll view in the subtree must be
            // at its top; a group with no children returns true.
            if (child.canScrollVertically() && !isViewAtTop(child)) return false
            if (child is ViewGroup && !isInnerScrollAtTop(child)) return false
        }
        return true
    }

    companion object {
        private const val TAG = "ContentTopAwareBehavior"
    }
}
