/*
 * ViewPager whose touch handling stays off until setScrollable(true) is called; both touch
 * overrides read the same flag.
 */
package com.mirirex.cn.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * viewpager 禁止滑动
 */
class DisableScrollViewPager : ViewPager {

    /**
     * Declared nullable, yet only ever assigned non-null values, so the !! checks below cannot
     * throw.
     */
    private var scrollable: Boolean? = false

    constructor(context: Context) : super(context) {
        scrollable = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        scrollable = false
    }

    fun setScrollable(enable: Boolean) {
        scrollable = enable
    }

    /**
     * When false, super is skipped and the pager neither intercepts nor consumes swipes.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable!! && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable!! && super.onTouchEvent(ev)
    }
}
