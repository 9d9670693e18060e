/*
 * Lets the app turn off paging by touch, choose whether setCurrentItem animates, and pass mostly
 * vertical drags to child views. onInterceptTouchEvent records the down point. On a move where
 * vertical travel is larger than horizontal, it returns false so the pager does not take the
 * gesture. Otherwise, interception and touch handling go to ViewPager only while isScroll is true.
 * Setting an adapter raises the offscreen limit to the page count, so every page stays created.
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class XViewPager extends ViewPager {

    private boolean isScroll = true;
    private boolean isScrollAnim = true;

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private float startX, startY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - startX);
                    float dy = Math.abs(ev.getY() - startY);
                    // Example: a move 10px across and 30px down returns false, leaving the gesture
                    // to the child.
                    if (dy > dx) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form uses the isScrollAnim flag instead of ViewPager's default smooth
        // scroll.
        setCurrentItem(item, isScrollAnim);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // With a 5-page adapter the limit becomes 5, so pages on both sides of the current
            // page are kept.
            setOffscreenPageLimit(adapter.getCount());
        }
    }


    public boolean isScrollAnim() {
        return isScrollAnim;
    }

    public void setScrollAnim(boolean scrollAnim) {
        isScrollAnim = scrollAnim;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
