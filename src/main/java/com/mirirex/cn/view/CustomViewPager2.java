/*
 * A pager built on the ViewPager2 widget from the imported ad SDK that stops intercepting a touch
 * once it has moved more vertically than horizontally, leaving that gesture to its children.
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.mobads.sdk.internal.widget.ViewPager2;

public class CustomViewPager2 extends ViewPager2 {
    private float startX;
    private float startY;

    public CustomViewPager2(Context context) {
        super(context);
    }

    public CustomViewPager2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomViewPager2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CustomViewPager2(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            int action = motionEvent.getAction();
            // 0 is ACTION_DOWN and 2 is ACTION_MOVE; the down point is the origin for each move.
            // From (100,100) to (110,160), the travel is 60 down against 10 across, so false is
            // returned.
            if (action == 0) {
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
            } else if (action == 2 && Math.abs(motionEvent.getY() - this.startY) > Math.abs(motionEvent.getX() - this.startX)) {
                return false;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException inside the try is printed, and the decision falls to the
            // parent class.
            e.printStackTrace();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

}
