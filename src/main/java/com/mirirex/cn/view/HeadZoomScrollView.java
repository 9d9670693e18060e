/*
 * Enlarges a header view while the user drags down with this scroll view already at its top, then
 * springs it back on release. A move at scroll position 0 records the start point and the header's
 * measured size. Later moves scale zoomView and zoomTopView by the vertical travel, and scroll the
 * separate viewGroup by part of the finger movement. These moves are consumed, so NestedScrollView
 * does not scroll. On up or cancel, rebound animates both views back to scale 1 and viewGroup back
 * to scrollY 0. zoomTopView and viewGroup are used without null checks once a drag starts at the
 * top, so they must be set first.
 */
package com.mirirex.cn.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ActivityUtils;

public class HeadZoomScrollView extends NestedScrollView {

    private float y = 0f;
    private float x = 0f;
    private float downX, downY;
    private float zoomViewWidth = 0f;
    private float zoomViewHeight = 0f;
    private float zoomLastViewWidth = 0f;
    private float zoomLastViewHeight = 0f;
    private boolean mScaling = false;
    private int viewGroupX = 0;
    private int viewGroupY = 0;
    private int viewGroupEndY = 0;
    /**
     * Duration in milliseconds that rebound gives both the scale animations and the scroll
     * animation.
     */
    private int reboundTime = 300;
    /**
     * Multiplier applied to finger travel in three places: the distance check, the scale factor
     * (doubled there) and the viewGroup scroll step.
     */
    private float mScaleRatio = 0.2f;
    private float mScaleTimes = 2f;
    private float mReplyRatio = 1f;
    private float moveDistance = 1000;
    private boolean isTransverse = true;
    private View zoomView;
    private View zoomTopView;
    private ViewGroup viewGroup;
    private OnZoomListener onZoomListener;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setReboundTime(int reboundTime) {
        this.reboundTime = reboundTime;
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setTopZoomView(View topzoomView) {
        this.zoomTopView = topzoomView;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
    }

    public void setmScaleTimes(int mScaleTimes) {
        this.mScaleTimes = mScaleTimes;
    }

    public void setmReplyRatio(float mReplyRatio) {
        this.mReplyRatio = mReplyRatio;
    }

    public void setMoveDistance(float moveDistance) {
        this.moveDistance = moveDistance;
    }

    public void setTransverse(boolean transverse) {
        isTransverse = transverse;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOverScrollMode(OVER_SCROLL_NEVER);
        // When no zoom view has been set, it defaults to the first child of this view's single
        // child, provided that child is a ViewGroup with children.
        if (getChildAt(0) != null)
            if (getChildAt(0) instanceof ViewGroup)
                if (zoomView == null) {
                    ViewGroup viewParent = (ViewGroup) getChildAt(0);
                    if (viewParent.getChildCount() > 0) {
                        zoomView = viewParent.getChildAt(0);
                    }
                }

    }

    /**
     * Y of the previous move while scaling, so each move scrolls viewGroup by only the step since
     * the last event.
     */
    float lastY = 0f;
    float lastX ;

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Until scaling starts, every move made at the top resets the start point. A move
                // made while scrolled down breaks out to normal scrolling.
                if (!mScaling) {
                    if (getScrollY() == 0) {
                        y = ev.getY();
                        lastY = ev.getY();
                        downX = ev.getX();
                        downY = ev.getY();
                        zoomViewWidth = zoomView.getMeasuredWidth();
                        zoomViewHeight = zoomView.getMeasuredHeight();
                    } else {
                        break;
                    }
                }
                //获取x、y轴移动距离
                float moveX = ev.getX();
                float moveY = ev.getY();
                float distanceX = (moveX - downX);
                float distanceY = (moveY - downY);
                // On the first move at the top, y was just set to this same Y, so distance is 0
                // and scaling always starts. Later moves above the start point give a negative
                // distance and fall through to the default handling.
                distance = (int) ((ev.getY() - y) * mScaleRatio);
                if (distance >= 0) {
                    mScaling = true;
                    //得到手机屏幕高度
                    DisplayMetrics displayMetrics = ActivityUtils.getTopActivity()
                            .getResources().getDisplayMetrics();
                    int height = displayMetrics.heightPixels;
                    Log.e("得到的屏幕高度:", String.valueOf(height));
                    //当y轴上的移动距离大于x轴上的移动距离，放大视图
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {
                        // Example with mScaleRatio 0.2 and a 500px tall header: a 250px downward
                        // drag gives 1 + 250*0.2*2/500 = 1.2.
                        float scale = 1 + Math.abs(distanceY * mScaleRatio*2) / zoomViewHeight;
                        Log.e("得到的distanceY*mScaleRatio:", String.valueOf(distanceY * mScaleRatio));
                        Log.e("得到的zoomViewHeight:", String.valueOf(zoomViewHeight));
                        Log.e("Math.abs(distanceY*mScaleRatio) / (zoomViewHeight/height):", String.valueOf(Math.abs(distanceY * mScaleRatio) / (zoomViewHeight/(float)height)));
                        Log.e("1 + Math.abs(distanceY*mScaleRatio) / height:", String.valueOf(1+Math.abs(distanceY * mScaleRatio) / (height)));
                        // A zero duration applies the scale at once on each move, so the header
                        // follows the finger.
                        zoomView.animate().scaleX(scale).scaleY(scale).setDuration(0).start();
                        zoomTopView.animate().scaleX(scale).scaleY(scale).setDuration(0).start();
                    }
                    //调整两个布局位置的划过的距离
                    float scrollY = (lastY - ev.getY());
                    viewGroup.scrollBy(0, (int) (scrollY * mScaleRatio));
                    lastY = ev.getY();

                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture; a gesture that entered the zoom state animates back, and resetting it to -1
                // leaves no pending rebound for the next gesture.
                if (mScaling) {
                    rebound();
                }
                mScaling = false;
                distance = -1;
                break;

        }
        return super.onTouchEvent(ev);
    }

    /**
     * Holds -1 between gestures and the truncated scaled drag during a move.
     */
    int distance = -1;

    private void rebound() {
        zoomView.animate().scaleX(1f).scaleY(1f).setDuration(reboundTime).start();
        zoomTopView.animate().scaleX(1f).scaleY(1f).setDuration(reboundTime).start();
        // Animates viewGroup through its scrollY property back to 0, linearly and in step with the
        // scale rebound.
        ObjectAnimator animator = ObjectAnimator.ofInt(viewGroup, "scrollY", 0);
        animator.setDuration(reboundTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = null;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        this.onZoomListener = onZoomListener;
    }

    public interface OnZoomListener {
        void onZoom(float zoom);
    }
}
