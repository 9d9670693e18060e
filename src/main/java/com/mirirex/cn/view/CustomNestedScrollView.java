/*
 * A NestedScrollView with no fling momentum that reports position to an
 * InterFace.OnScrollToTopListener on each scroll change. When the offset falls to topViewHeight or
 * less, it locks drag scrolling and fires onScrollToTop once; the lock holds until
 * toggleScrolling(true), and another call needs setIsChanging(false).
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mirirex.cn.face.InterFace;

public class CustomNestedScrollView extends NestedScrollView {
    private boolean isScrolling = false;
    private InterFace.OnScrollToTopListener listener;
    /**
     * Threshold in pixels of scroll offset, 1000 until setTopViewHeight is called.
     */
    private int topViewHeight = 1000;
    private boolean isChanging =false;

    /**
     * Velocity is replaced by 0, so lifting the finger leaves the content where it stopped.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(0);
    }
    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopViewHeight(int topViewHeight) {
        this.topViewHeight = topViewHeight;
    }

    public void setIsChanging(boolean isChanging) {
        this.isChanging = isChanging;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int deltaY = Math.abs(t - oldt);
        isScrolling = deltaY > 0;
        Log.e("滑动距离--","topViewHeight === "+topViewHeight);
        Log.e("滑动距离--","t - topViewHeight === "+(t - topViewHeight));
        // 在滚动到顶部时触发监听器
        if ((t - topViewHeight) <= 0) {
            // isChanging blocks repeat calls: with a threshold of 1000, scrolling from 1200 to 900
            // fires once, and a later move to 800 does not.
            if (listener != null && !isChanging) {
                isChanging = true;
                toggleScrolling(false);
                listener.onScrollToTop();
            }
        }
        View lastChild = getChildAt(getChildCount() - 1);
        // True when the viewport's bottom edge reaches the last child's bottom: height 800, child
        // 2000 and t 1200 give 2000 >= 2000.
        boolean isAtBottom = lastChild != null && (getHeight() + t >= lastChild.getHeight());
        if (listener != null) {
            listener.onScrollToBottom(isAtBottom);
        }
    }

    public void setOnScrollToTopListener(InterFace.OnScrollToTopListener listener) {
        this.listener = listener;
    }
    public void toggleScrolling(boolean isScrollingEnabled) {
        // Each call replaces the previous touch listener; consuming ACTION_MOVE keeps drags from
        // the scroll view while other events still pass.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 禁用时消费 ACTION_MOVE，阻止滚动
                return !isScrollingEnabled && event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }
}
