/*
 * Adds a listener that sees every touch event dispatched to this pager before normal dispatch. It
 * still receives events when paging is turned off or a child handles them, but it cannot consume
 * them.
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XViewPager2 extends XViewPager {
    public XViewPager2(Context context) {
        super(context);
    }

    public XViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnViewPagerTouchListener mListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mListener != null) {
            mListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnViewPagerTouchListener(OnViewPagerTouchListener listener) {
        mListener = listener;
    }

    public interface OnViewPagerTouchListener {
        void onTouch(MotionEvent event);
    }
}
