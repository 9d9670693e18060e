/*
 * Subclass of AppBarLayout.Behavior with a (Context, AttributeSet) constructor for XML use. Touch
 * interception goes straight to the parent behavior, so it intercepts exactly as the stock
 * behavior does.
 */
package com.mirirex.cn.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class VerticalViewPagerBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    private var isDragging: Boolean = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        return super.onInterceptTouchEvent(parent, child, ev)
    }

}
